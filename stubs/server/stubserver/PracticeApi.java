/*
 * Part of the stand-in server (see StandInServer): the calls of the practice area.
 */
package stubserver;

public class PracticeApi {

    static void register(StandInServer server) {
    }
}
