/*
 * Tests the solution three ways: running CyberPoliceAgentChecker's cases by number, staking out a
 * small hand-built company, and checking that a stream's security code does not depend on how it
 * is chunked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CyberPoliceAgentTest {

    @Test
    public void everyCheckerCasePassesWhenRunByNumber() throws Throwable {
        CyberPoliceAgentChecker checker = new CyberPoliceAgentChecker();
        // Pins the count at eight, so an added or dropped case fails here, and each case's name
        // becomes its failure message.
        assertEquals(8, checker.getTestCount());
        for (int nr = 0; nr < checker.getTestCount(); nr++)
            assertTrue(checker.getTestName(nr), checker.performTest(nr));
    }

    @Test
    public void stakeOutNamesEachEmployeeWithAnUnknownStreamOnce() {
        // Only thief is expected, and only once. Honest's copy has the company's bytes under
        // another name and chunking, while thief both alters plan.doc's last byte and checks in an
        // unknown file.
        CompanyImpl company = new CompanyImpl("Test Ltd",
                new CompanyByteStream[]{new CompanyByteStreamImpl("plan.doc", "abcdefghij", new Chunker(new int[]{3}))},
                new CheckinEvent[]{
                        new CheckinEventImpl(new Employee("honest"),
                                new CompanyByteStreamImpl("copy.doc", "abcdefghij", new Chunker(new int[]{1, 4}))),
                        new CheckinEventImpl(new Employee("thief"),
                                new CompanyByteStreamImpl("plan.doc", "abcdefghiX", new Chunker(new int[]{3}))),
                        new CheckinEventImpl(new Employee("thief"),
                                new CompanyByteStreamImpl("other.doc", "xyz", new Chunker(new int[]{2}))),
                });
        Employee[] found = new CyberPoliceAgentImpl().performStakeOut(company);
        assertEquals(1, found.length);
        assertEquals("thief", found[0].getName());
    }

    @Test
    public void securityCodeIsTheMd5OfTheBytesWhateverTheChunks() {
        int[][] sizes = {{1}, {2, 5}, {3}, {10}};
        for (int pos = 0; pos < sizes.length; pos++) {
            CompanyByteStream stream = new CompanyByteStreamImpl("abc", "abc", new Chunker(sizes[pos]));
            assertEquals("900150983cd24fb0d6963f7d28e17f72",
                    stream.calculateSecurityCode(new CyberPoliceAgentImpl().new SecurityCodeAlgorithmImpl()));
        }
    }
}
