/*
 * Part of the stand-in server (see StandInServer): the calls of the main area.
 */
package stubserver;

public class SubjectApi {

    static void register(StandInServer server) {
    }
}
