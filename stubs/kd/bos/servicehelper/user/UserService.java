// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper.user;

/** The user service that a FilterBuilder may be given; the stand-in needs nothing from it. */
public class UserService {
}
