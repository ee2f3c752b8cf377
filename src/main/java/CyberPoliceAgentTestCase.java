/**
 * This class stores a company and the expected result of the test case.
 */
public class CyberPoliceAgentTestCase {

   /*
    * Instance variables.
    */
   
   private String name;
   private String description;
   private Company company;
   private Employee[] expectedCriminals;


   /*
    * Constructs a new cyber police agent test case.
    */
   
   public CyberPoliceAgentTestCase(String name, Company company, Employee[] expectedCriminals) {
      this.name = name;
      this.company = company;
      this.expectedCriminals = expectedCriminals;
      // Must run after company and expectedCriminals are set, since the description is built from
      // both. It is built only once, so later changes to either do not show in getDescription().
      description = setUpDescription();
   }   

   
   /*
    * Public observers.
    */

   /**
    * Returns the name of this test case.
    * @return: the name of this test case
    */
   public String getName() {
      return name;
   }

   /**
    * Returns the description of this test case; the description specifies the
    * company (legal byte streams and checkin events) and expected criminals.
    * @return: the description of this test case
    */
   public String getDescription() {
      return description;
   }
   
   /**
    * Returns the company for this test case.
    * @return: the company of this test case
    */
   public Company getCompany() {
      return company;
   }


   /**
    * Returns the array of expected criminals for this test case 
    * @return: the array of expected criminals for this test case 
    */
   public Employee[] getExpectedCriminals() {
      // Returns the stored array itself, so changes to its elements are seen here but not in the
      // description.
      return expectedCriminals;
   }
   
   
   /*
    * The following methods are used for setting up this test case's description
    * to be returned by getDescription().
    */

   /**
    * Creates an listing of expected criminals in the order they are in
    * the expectedCriminals array.
    * @return: a string representing the object's expected criminals
    */
   public String describeExpectedCriminals() {
      // Null and empty arrays get the same message; a null element would throw
      // NullPointerException in the loop.
      if (expectedCriminals == null) return "There are no expected criminals\n";
      if (expectedCriminals.length == 0)  return "There are no expected criminals\n";
      StringBuffer description = new StringBuffer();
      for (int pos = 0; pos < expectedCriminals.length; pos++) {
         description.append("* " + expectedCriminals[pos].getName() + "\n");
      }
      return description.toString();
   }
   
   /**
    * Creates an listing of legal byte streams in the order they are in
    * the company's legal byte streams array.
    * @return: a string representing the company's legal byte streams
    */
   public String describeLegalByteStreams() {
      CompanyByteStream[] legalByteStreams = company.getLegalByteStreams();
      // A null array and an empty one get different messages, so the description shows which was
      // passed.
      if (legalByteStreams == null) return "None -- a null array is passed\n";
      if (legalByteStreams.length == 0)  return "None -- an empty array is passed\n";
      StringBuffer description = new StringBuffer();
      for (int pos = 0; pos < legalByteStreams.length; pos++) {
         description.append(legalByteStreams[pos].toString() + "\n");
      }
      return description.toString();
   }

   /**
    * Creates a listing of checkin events in the order they are in
    * in the company's checkin list.
    * @return: a string representing the company's checkin events
    */
   public String describeCheckinEvents() {
      // Throws ClassCastException unless the company is a CompanyImpl; because this runs from the
      // constructor, such a test case cannot be built at all.
      CompanyImpl companyImpl = (CompanyImpl) company;
      return companyImpl.getPrintableListOfEvents();
   }

   
   /**
    * Sets up this cyber cop test case's description.
    * @return: this test case's description
    */
   protected String setUpDescription() {
      StringBuffer description = new StringBuffer();
      // A null company throws NullPointerException here, during construction.
      description.append("COMPANY: " + company.getName() + "\n");
      description.append( "\n");
      description.append("LEGAL BYTE STREAMS\n");
      description.append("==================\n");
      description.append(describeLegalByteStreams());
      description.append("\n");
      description.append("CHECKIN EVENTS\n");
      description.append("==============\n");
      description.append(describeCheckinEvents());
      description.append("\n");
      description.append("EXPECTED CRIMINALS\n");
      description.append("==================\n");
      description.append(describeExpectedCriminals());
      return description.toString();
   }
   
}
