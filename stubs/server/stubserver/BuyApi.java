/*
 * Part of the stand-in server (see StandInServer): the calls of the sprint area.
 */
package stubserver;

public class BuyApi {

    static void register(StandInServer server) {
    }
}
