// Stand-in for the contest host's security delegate interface (package nl.moj), which no
// registry serves. The host's own type is nested in Tester; this top-level type carries its
// binary name instead.
package nl.moj.model;

import java.security.Permission;

public interface Tester$SecurityDelegate {

    void checkPermission(Permission perm, Object context) throws SecurityException;
}
