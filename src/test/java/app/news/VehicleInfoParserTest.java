/*
 * Checks that VehicleInfoParser.parseDetails turns a vehicle JSON object into a flat list in which
 * each label is followed by its value. Each test starts from a fixture with every field filled and
 * overrides only the fields under test. The tests cover how registration dates in several formats
 * become a vehicle age, which inputs become placeholder texts, how ownership and financier are
 * written, and that one missing key empties the whole result.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoParserTest {
    /**
     * Each looped key gets key + "-value", so only the three fields set afterwards and the
     * overrides in each test carry meaningful values.
     */
    static JSONObject vehicle() throws Exception {
        JSONObject v = new JSONObject();
        for (String key : new String[] {"vehicleBrand", "vehicleModel", "vehicleImage", "registrationNo",
                "registrationAuthority", "chassisNo", "engineNo", "ownerName", "vehicleClass", "fuelType",
                "makerModel", "fitnessUpto", "insuranceUpto", "fuelNorms", "unloadWeight", "rcStatus",
                "vehicleType", "vehicleColor", "insuranceCompany", "seatCapacity"}) {
            v.put(key, key + "-value");
        }
        return v.put("financierName", "HDFC Bank").put("registrationDate", "05-01-2015").put("ownership", "2");
    }

    static String value(ArrayList<String> details, String label) {
        // Returns the entry just after the first occurrence of the label; if the label is absent,
        // indexOf gives -1, so this returns element 0 instead of failing.
        return details.get(details.indexOf(label) + 1);
    }

    @Test
    public void vehicleAgeIsReadFromEachDateFormat() throws Exception {
        for (String date : new String[] {"Mon Jan 05 2015", "05-Jan-2015", "05-01-2015", "05/01/2015"}) {
            // put replaces registrationDate on a fresh fixture, so each format is parsed alone.
            String age = value(new VehicleInfoParser().parseDetails(vehicle().put("registrationDate", date)), "Vehicle Age");
            // The pattern accepts any age from 10 to 19 years, so the check does not depend on the
            // exact day the test runs.
            assertTrue(date + " gave " + age, age.matches("1\\d Year\\(s\\) \\d+ Month\\(s\\) \\d+ Day\\(s\\)"));
        }
        assertEquals("Data Not Available",
                value(new VehicleInfoParser().parseDetails(vehicle().put("registrationDate", "NA")), "Vehicle Age"));
        // A time part leaves no known format: the age stays empty and the other pairs stay.
        assertEquals(44, new VehicleInfoParser().parseDetails(vehicle().put("registrationDate", "05-01-2015 10:30:00")).size());
    }

    @Test
    public void placeholdersOwnershipAndFinancierFollowTheirRules() throws Exception {
        ArrayList<String> details = new VehicleInfoParser().parseDetails(vehicle()
                .put("ownerName", "null").put("vehicleColor", "").put("financierName", "NA").put("ownership", "11"));
        // The literal text "null" and an empty string both give the placeholder, "NA" for the
        // financier gives "On Cash", and an ownership of "11" is expected to read "First Owner".
        assertEquals(44, details.size());
        assertEquals("Data Not Available", value(details, "Owner Name"));
        assertEquals("Data Not Available", value(details, "Vehicle Color"));
        assertEquals("On Cash", value(details, "Vehicle Financier"));
        assertEquals("First Owner", value(details, "Ownership"));
        assertEquals("Second Owner", value(new VehicleInfoParser().parseDetails(vehicle()), "Ownership"));
        assertEquals("HDFC Bank", value(new VehicleInfoParser().parseDetails(vehicle()), "Vehicle Financier"));
    }

    @Test
    public void aMissingKeyGivesNoPairs() throws Exception {
        JSONObject v = vehicle();
        v.remove("seatCapacity");
        // Removing a single key yields an empty list rather than a list missing only one pair.
        assertTrue(new VehicleInfoParser().parseDetails(v).isEmpty());
    }
}
