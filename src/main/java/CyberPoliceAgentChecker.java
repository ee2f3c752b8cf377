/*
 * Runs a fixed set of stakeout scenarios against CyberPoliceAgentImpl and reports whether each one
 * finds exactly the expected employees. Each case pairs a CompanyImpl, built from legal streams
 * and checkin events, with the employees it should name. main runs every case and prints a trace,
 * while the Tester.Testable methods run one case by index and return whether it passed. The static
 * chunkers are shared by many streams and keep their position from one digest to the next, so the
 * chunk boundaries of a stream depend on what was hashed before it.
 */
import java.util.Map;
import java.util.TreeMap;

import nl.moj.model.Tester;

/**
 * Implements the tester.
 */
public class CyberPoliceAgentChecker implements Tester.Testable {
    // employees
    private static final String NAME_MIKZOTZNKY = "Mick Mikzotznky";
    /**
     * Employees are compared only by these name strings, both here and in the agent's result, so
     * two Employee objects with equal names count as one person.
     */
    private static final String NAME_BUNDY = "Ted Bundy";
    private static final String NAME_BUTLER = "the Butler";
    private static final String NAME_GOODIE = "Goodie Toshus";
    private static final String NAME_FRITZ = "Fritz Nashoo";
    private static final String NAME_DOWHAT = "Nash Dowhat";
    private static final String NAME_KGB_SPY_ONE = "Boris Znytlok";
    private static final String NAME_KGB_SPY_TWO = "Vladimir Jaroslavl";
    // company byte streams
    private static final String FILE_CLASS = "HelloWorld.class";
    private static final String FILE_SALARIES = "salaries.xls";
    private static final String FILE_SECRETS = "company-secrets.xls";
    private static final String FILE_STRATEGY = "grand-strategy.ppt";
    private static final String FILE_MOVIE = "movie.zip";
    private static final String FILE_BONUSES = "bonuses.xls";
    private static final String FILE_APPRAISAL = "appraisal.doc";
    private static final String FILE_SECURITY = "security.properties";
    private static final String FILE_CONFIG = "config.properties";
    private static final String FILE_HACK = "3litE.bat.txt";
    // different chunkers for different streams
    private static final Chunker CHUNKER_ONE = new Chunker(new int[]{5});
    /**
     * With sizes {2, 3, 4} the cuts run 2, 3, 4, 2, 3 and so on bytes. A last cut shorter than the
     * current size takes whatever bytes remain and ends the stream.
     */
    private static final Chunker CHUNKER_TWO = new Chunker(new int[]{2, 3, 4});
    private static final Chunker CHUNKER_THREE = new Chunker(new int[]{4, 1});
    private static final Chunker CHUNKER_FOUR = new Chunker(new int[]{1, 2, 3});
    private static final Chunker CHUNKER_FIVE = new Chunker(new int[]{2, 1});
    private static final Chunker CHUNKER_SIX = new Chunker(new int[]{3, 2});
    private static final Chunker CHUNKER_SEVEN = new Chunker(new int[]{1, 1, 1, 2});
    private static final Chunker CHUNKER_EIGHT = new Chunker(new int[]{8, 1});
    private static final Chunker CHUNKER_NINE = new Chunker(new int[]{3, 4});
    private static final Chunker CHUNKER_TEN = new Chunker(new int[]{4, 2});
    // the original bytestreams
    private static final String BYTESTREAM_CLASS = "CAFEBABE000000112233";
    private static final String BYTESTREAM_SHORT = "short";
    private static final String BYTESTREAM_STRATEGY = "24% market share in '06, buyout of GMS mgt team";
    private static final String BYTESTREAM_SECRETS = "the director is not really a man";
    private static final String BYTESTREAM_MOVIE = "divxdivxdivxdivxdivx";
    private static final String BYTESTREAM_SECURITY = "username=admin;password=root";
    private static final String BYTESTREAM_SALARIES = "jdoe=$50k/hbol=$65k/mwallace=$80k";
    private static final String BYTESTREAM_BONUSES = "john rev=$1.2m/mike rev=$1.8m/erik rev=$3.2m";
    private static final String BYTESTREAM_HACK = "3litE was here!!!";
    private static final String BYTESTREAM_APPRAISAL = "John is smart, yet bad manager material->cynical, good troubleshooter";
    private static final String BYTESTREAM_CONFIG = "tbdserver=http://127.0.0.1:8080";
    // hacked files
    private static final String HACKED_SECURITY = "username=admin;password=hacked";
    private static final String HACKED_STRATEGY_ONE = "send money to russian silovetki";
    private static final String HACKED_STRATEGY_TWO = "send money to russian military";
    private static final String HACKED_CLASS = "CAFEBABE444444332211";
    private static final String HACKED_MOVIE = "mp3mp3mp3mp3mp3mp3";
    private static final String HACKED_BONUSES = "john rev=$10.2m/mike rev=$0.3m/erik rev=$0.2m";
    private static final String HACKED_SECRETS = "not true! you yourself are not!";
    // define the test cases
    private static final CyberPoliceAgentTestCase[] testCases = new CyberPoliceAgentTestCase[]{
            new CyberPoliceAgentTestCase(
                    "no legitimate streams, no checkins and no criminals either",
                    new CompanyImpl(
                            "Empty.com",
                            new CompanyByteStream[]{},
                            new CheckinEvent[]{}
                    ),
                    new Employee[]{}
            ),
            new CyberPoliceAgentTestCase(
                    "one byte stream and one legal checkin",
                    new CompanyImpl(
                            "Salary Office",
                            new CompanyByteStream[]{
                                    new CompanyByteStreamImpl(FILE_SALARIES, BYTESTREAM_SHORT, CHUNKER_ONE)
                            },
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_GOODIE), new CompanyByteStreamImpl(FILE_SALARIES, BYTESTREAM_SHORT, CHUNKER_TEN)
                                    )
                            }
                    ),
                    new Employee[]{}
            ),
            new CyberPoliceAgentTestCase(
                    "no legal byte streams, one attempted and illegal checkin",
                    new CompanyImpl(
                            "HaHacker",
                            new CompanyByteStream[]{},
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_DOWHAT), new CompanyByteStreamImpl(FILE_HACK, BYTESTREAM_HACK, CHUNKER_EIGHT)
                                    )
                            }
                    ),
                    new Employee[]{new Employee(NAME_DOWHAT)}
            ),
            new CyberPoliceAgentTestCase(
                    "one legal byte stream, several attempted malicious checkins",
                    new CompanyImpl(
                            "WatchThatStrategy.com",
                            new CompanyByteStream[]{
                                    new CompanyByteStreamImpl(FILE_STRATEGY, BYTESTREAM_STRATEGY, CHUNKER_TWO),
                            },
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_KGB_SPY_ONE), new CompanyByteStreamImpl(FILE_STRATEGY, HACKED_STRATEGY_ONE, CHUNKER_THREE)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_KGB_SPY_TWO), new CompanyByteStreamImpl(FILE_STRATEGY, HACKED_STRATEGY_TWO, CHUNKER_FOUR)
                                    ),
                            }
                    ),
                    new Employee[]{new Employee(NAME_KGB_SPY_ONE), new Employee(NAME_KGB_SPY_TWO)}
            ),
            new CyberPoliceAgentTestCase(
                    "several legal byte streams, one legal checkin",
                    new CompanyImpl(
                            "Brickware",
                            new CompanyByteStream[]{
                                    new CompanyByteStreamImpl(FILE_CLASS, BYTESTREAM_CLASS, CHUNKER_SEVEN),
                                    new CompanyByteStreamImpl(FILE_SECURITY, BYTESTREAM_SECURITY, CHUNKER_EIGHT),
                                    new CompanyByteStreamImpl(FILE_CONFIG, BYTESTREAM_CONFIG, CHUNKER_NINE),
                            },
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_FRITZ), new CompanyByteStreamImpl(FILE_CONFIG, BYTESTREAM_CONFIG, CHUNKER_SIX)
                                    ),
                            }
                    ),
                    new Employee[]{}
            ),
            new CyberPoliceAgentTestCase(
                    "several legal byte streams, one illegal checkin",
                    new CompanyImpl(
                            "GoEasy.com",
                            new CompanyByteStream[]{
                                    new CompanyByteStreamImpl(FILE_CLASS, BYTESTREAM_CLASS, CHUNKER_FOUR),
                                    new CompanyByteStreamImpl(FILE_SECURITY, BYTESTREAM_SECURITY, CHUNKER_THREE),
                                    new CompanyByteStreamImpl(FILE_CONFIG, BYTESTREAM_CONFIG, CHUNKER_TEN),
                            },
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_BUNDY), new CompanyByteStreamImpl(FILE_SECURITY, HACKED_SECURITY, CHUNKER_FIVE)
                                    ),
                            }
                    ),
                    new Employee[]{new Employee(NAME_BUNDY)}
            ),
            new CyberPoliceAgentTestCase(
                    "several legal byte streams, lots of criminals",
                    new CompanyImpl(
                            "Spy Infested Ltd",
                            new CompanyByteStream[]{
                                    new CompanyByteStreamImpl(FILE_CLASS, BYTESTREAM_CLASS, CHUNKER_SEVEN),
                                    new CompanyByteStreamImpl(FILE_SECURITY, BYTESTREAM_SECURITY, CHUNKER_EIGHT),
                                    new CompanyByteStreamImpl(FILE_CONFIG, BYTESTREAM_CONFIG, CHUNKER_NINE),
                                    new CompanyByteStreamImpl(FILE_MOVIE, BYTESTREAM_MOVIE, CHUNKER_SEVEN),
                                    new CompanyByteStreamImpl(FILE_SECRETS, BYTESTREAM_SECRETS, CHUNKER_ONE),
                            },
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_MIKZOTZNKY), new CompanyByteStreamImpl(FILE_CLASS, HACKED_CLASS, CHUNKER_TWO)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_BUNDY), new CompanyByteStreamImpl(FILE_MOVIE, HACKED_MOVIE, CHUNKER_THREE)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_BUTLER), new CompanyByteStreamImpl(FILE_BONUSES, HACKED_BONUSES, CHUNKER_FOUR)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_KGB_SPY_ONE), new CompanyByteStreamImpl(FILE_SECRETS, HACKED_SECRETS, CHUNKER_FIVE)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_DOWHAT), new CompanyByteStreamImpl(FILE_APPRAISAL, BYTESTREAM_HACK, CHUNKER_SIX)
                                    ),
                            }
                    ),
                    new Employee[]{
                            new Employee(NAME_MIKZOTZNKY), new Employee(NAME_BUNDY), new Employee(NAME_BUTLER),
                            new Employee(NAME_KGB_SPY_ONE), new Employee(NAME_DOWHAT)
                    }
            ),
            new CyberPoliceAgentTestCase(
                    "a varied test case",
                    new CompanyImpl(
                            "Normal.com",
                            new CompanyByteStream[]{
                                    new CompanyByteStreamImpl(FILE_SALARIES, BYTESTREAM_SALARIES, CHUNKER_ONE),
                                    new CompanyByteStreamImpl(FILE_SECURITY, BYTESTREAM_SECURITY, CHUNKER_TWO),
                                    new CompanyByteStreamImpl(FILE_APPRAISAL, BYTESTREAM_APPRAISAL, CHUNKER_THREE),
                            },
                            new CheckinEvent[]{
                                    new CheckinEventImpl(
                                            new Employee(NAME_BUTLER), new CompanyByteStreamImpl(FILE_SECURITY, HACKED_SECURITY, CHUNKER_FOUR)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_MIKZOTZNKY), new CompanyByteStreamImpl(FILE_HACK, BYTESTREAM_HACK, CHUNKER_FIVE)
                                    ),
                                    new CheckinEventImpl(
                                            new Employee(NAME_BUNDY), new CompanyByteStreamImpl(FILE_APPRAISAL, BYTESTREAM_APPRAISAL, CHUNKER_THREE)
                                    ),
                            }
                    ),
                    new Employee[]{new Employee(NAME_BUTLER), new Employee(NAME_MIKZOTZNKY)}
            ),
    };


    /**
     * main app.
     */
    public static void main(String[] args) {
        // The checker holds no state of its own, because the cases and chunkers are static.
        CyberPoliceAgentChecker checker = new CyberPoliceAgentChecker();
        checker.doTest();
    }

    /**
     * Helper method for main() that runs all test cases.
     */
    public void doTest() {
        // Runs every case in array order, printing its name and description first. The boolean
        // doTest returns is not used here, so each verdict shows only in the printed trace.
        for (int pos = 0; pos < testCases.length; pos++) {
            System.out.println("\n>>>>> NEW CASE <<<<<");
            System.out.println(getTestName(pos));
            System.out.println(getTestDescription(pos));
            doTest(testCases[pos]);
        }
    }

    /**
     * Returns true only when the agent's result and the expected array hold the same set of names.
     * Order in either array does not matter, and a repeated name counts once.
     */
    public boolean doTest(CyberPoliceAgentTestCase testCase) {
        Company stakeoutCompany = testCase.getCompany();
        Employee[] expectedCriminals = testCase.getExpectedCriminals();
        System.out.println("SET UP THE STAKEOUT");
        System.out.println("===================");

        // Perform the stakeout
        CyberPoliceAgent agent = new CyberPoliceAgentImpl();
        // performStakeOut writes a security code into every legal stream and every checked-in
        // stream of the company, so running a case changes these objects. A new agent is made for
        // each case.
        Employee[] foundCriminals = agent.performStakeOut(stakeoutCompany);
        // Checked before the maps are built, since reading length from a null result would throw.
        // A null result fails the case without any comparison.
        if (foundCriminals == null) {
            System.out.println("Error: null. Should always return a valid array of Employee objects");
            return false;
        }

        // Construct helper maps that can be used to do data searches
        Map expectedCriminalsMap = new TreeMap();
        // Keyed by name, so lookups below use the name string and not Employee equality. A later
        // entry with the same name replaces an earlier one.
        for (int pos = 0; pos < expectedCriminals.length; pos++)
            expectedCriminalsMap.put(expectedCriminals[pos].getName(), expectedCriminals[pos]);
        // The agent's result is keyed the same way for the second pass, which looks for missed
        // employees.
        Map foundCriminalsMap = new TreeMap();
        for (int pos = 0; pos < foundCriminals.length; pos++)
            foundCriminalsMap.put(foundCriminals[pos].getName(), foundCriminals[pos]);

        // Compare and dump the results of the test
        System.out.println("");
        System.out.println("CHECK THE STAKEOUT RESULTS");
        System.out.println("==========================");
        boolean testResult = true;
        Employee foundCriminal;
        Employee expectedCriminal;
        // go through the list of criminals found
        for (int pos = 0; pos < foundCriminals.length; pos++) {
            // First pass: a named employee who is not expected marks the case failed. The loop
            // goes on, so every wrong name is reported.
            foundCriminal = foundCriminals[pos];
            expectedCriminal= (Employee) expectedCriminalsMap.get(foundCriminal.getName());
            if (expectedCriminal == null) {
                System.out.println("* ".concat(foundCriminal.getName()).concat(" has been found by you to be criminal, but is not!"));
                testResult = false;
            }
            // Printed for every name the agent returned, right or wrong, so a wrong name shows
            // both here and in the starred line above.
            System.out.println("Criminal => ".concat(foundCriminal.getName()));
        }
        // check if there were expected criminals not found
        for (int pos = 0; pos < expectedCriminals.length; pos++) {
            // Second pass: an expected employee missing from the agent's result fails the case.
            // Together with the first pass this checks both directions. If {A, B} are expected,
            // finding {A} fails here and finding {A, B, C} fails above.
            expectedCriminal = expectedCriminals[pos];
            foundCriminal = (Employee) foundCriminalsMap.get(expectedCriminal.getName());
            if (foundCriminal == null) {
                System.out.println("* ".concat(expectedCriminal.getName()).concat(" is a criminal and has not been found by you"));
                testResult = false;
            }
        }
        // Success only when neither pass flagged a mismatch.
        if (testResult)
            System.out.println("The stakeout was successful");
        else
            System.out.println("The stakeout was a failure");
        return testResult;
    }

    /**
     * Valid indexes for the methods below run from zero to this count minus one. Any other index
     * throws ArrayIndexOutOfBoundsException from the array access.
     */
    public int getTestCount() {
        return testCases.length;
    }

    public String getTestName(int nr) {
        return testCases[nr].getName();
    }

    public String getTestDescription(int nr) {
        return testCases[nr].getDescription();
    }

    /**
     * Runs one case with the same checks and trace as the loop in doTest(), but returns its
     * result. It does not print the case's name and description.
     */
    public boolean performTest(int nr) throws Throwable {
        return doTest(testCases[nr]);
    }

}
