/*
 * Part of the stand-in server (see StandInServer): the calls of the binding area.
 */
package stubserver;

public class OpenSubjectApi {

    static void register(StandInServer server) {
    }
}
