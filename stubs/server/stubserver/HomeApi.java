/*
 * Part of the stand-in server (see StandInServer): the calls of the tabs area.
 */
package stubserver;

public class HomeApi {

    static void register(StandInServer server) {
    }
}
