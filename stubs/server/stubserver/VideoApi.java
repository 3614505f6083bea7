/*
 * Part of the stand-in server (see StandInServer): the calls of the video area.
 */
package stubserver;

public class VideoApi {

    static void register(StandInServer server) {
    }
}
