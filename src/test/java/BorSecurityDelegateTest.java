/*
 * Checks BorSecurityDelegate through the Tester.SecurityDelegate interface and the current
 * AccessControlContext, where a normal return means granted and a SecurityException means refused.
 * One test needs all eight listed runtime, security and reflect permissions granted. The other
 * needs each unlisted one refused, whether it reuses a listed type under another name or has a
 * type not listed at all.
 */
import static org.junit.Assert.fail;

import java.io.FilePermission;
import java.lang.reflect.ReflectPermission;
import java.security.AccessController;
import java.security.Permission;
import java.security.SecurityPermission;

import nl.moj.model.Tester;
import org.junit.Test;

/**
 * AccessController is deprecated for removal, and this silences that warning.
 */
@SuppressWarnings("removal")
public class BorSecurityDelegateTest {

    private final Tester.SecurityDelegate delegate = new BorSecurityDelegate();

    @Test
    public void grantsEachListedPermission() {
        Permission[] listed = {
                new RuntimePermission("accessClassInPackage.sun.security.provider"),
                new RuntimePermission("accessClassInPackage.sun.security.rsa"),
                new RuntimePermission("accessClassInPackage.sun.security.jgss"),
                new RuntimePermission("createClassLoader"),
                new SecurityPermission("getProperty.security.provider.1"),
                new SecurityPermission("putProviderProperty.Sun"),
                new SecurityPermission("putProviderProperty.SUN"),
                new ReflectPermission("suppressAccessChecks"),
        };
        for (int pos = 0; pos < listed.length; pos++)
            delegate.checkPermission(listed[pos], AccessController.getContext());
    }

    @Test
    public void refusesUnlistedNamesAndTypesThroughTheDefaultChecks() {
        Permission[] unlisted = {
                new RuntimePermission("setIO"),
                new SecurityPermission("setPolicy"),
                new ReflectPermission("newProxyInPackage.x"),
                new FilePermission("/tmp/x", "write"),
        };
        for (int pos = 0; pos < unlisted.length; pos++) {
            try {
                delegate.checkPermission(unlisted[pos], AccessController.getContext());
                // fail throws AssertionError, not SecurityException, so a granted permission gets
                // past the empty catch and fails the test.
                fail(unlisted[pos] + " was granted");
            } catch (SecurityException expected) {
            }
        }
    }
}
