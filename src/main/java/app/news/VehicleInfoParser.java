/*
 * Turns the "data" object of a vehicle lookup response into a flat list of alternating label and
 * value strings. Each expected key is read, and "null", empty or "NA" values are replaced by "Data
 * Not Available", or "On Cash" for the financier. The vehicle's age comes from the registration
 * date and an ownership rank from its code. Then 22 label/value pairs are appended in a fixed
 * order. The results stay in public fields too, and each call appends to the same list, so one
 * parse per instance.
 */
package app.news;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleInfoParser {

    public String ownership = null;
    public String vehicleAge = null;
    /**
     * Never cleared by parseDetails, which returns this same list object, so the caller and the
     * parser share it.
     */
    public ArrayList<String> details = new ArrayList<>();
    /**
     * These fields hold the value last read or its fallback text, and they stay null until
     * parseDetails reaches them.
     */
    public String ownerName;
    public String vehicleClass;
    public String fuelType;
    public String registrationAuthority;
    public String engineNo;

    public String chassisNo;
    public String makerModel;
    public String registrationDate;
    public String fitnessUpto;
    public String insuranceUpto;
    public String financier;
    public String fuelNorms;
    public String rcStatus;
    public String unloadWeight;
    public String vehicleColor;
    public String vehicleType;
    public String seatCapacity;
    public String insuranceCompany;

    public ArrayList<String> parseDetails(JSONObject details) {
        // Each getString throws JSONException when its key is absent, and the catch then skips
        // every later step; the list is filled only at the end, so a new parser returns an empty
        // list.
        try {
            String brandName = details.getString("vehicleBrand");
            String modelName = details.getString("vehicleModel");
            String imageUrl = details.getString("vehicleImage");
            String firmName = details.getString("financierName");
            if (!Arrays.asList("null", "", "NA").contains(firmName)) {
                String registrationNo = details.getString("registrationNo");
            }

            // Every field below follows one rule: the texts "null", "" and "NA" count as missing
            // and become "Data Not Available", and any other text is kept. The key is read once
            // for the test and again for the assignment.
            if (Arrays.asList("null", "", "NA").contains(details.getString("registrationAuthority"))) {
                registrationAuthority = "Data Not Available";
            } else {
                registrationAuthority = details.getString("registrationAuthority");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("registrationDate"))) {
                registrationDate = "Data Not Available";
            } else {
                registrationDate = details.getString("registrationDate");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("chassisNo"))) {
                chassisNo = "Data Not Available";
            } else {
                chassisNo = details.getString("chassisNo");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("engineNo"))) {
                engineNo = "Data Not Available";
            } else {
                engineNo = details.getString("engineNo");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("ownerName"))) {
                ownerName = "Data Not Available";
            } else {
                ownerName = details.getString("ownerName");
            }


            if (Arrays.asList("null", "", "NA").contains(details.getString("vehicleClass"))) {
                vehicleClass = "Data Not Available";
            } else {
                vehicleClass = details.getString("vehicleClass");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("fuelType"))) {
                fuelType = "Data Not Available";
            } else {
                fuelType = details.getString("fuelType");
            }


            if (Arrays.asList("null", "", "NA").contains(details.getString("makerModel"))) {
                makerModel = "Data Not Available";
            } else {
                makerModel = details.getString("makerModel");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("fitnessUpto"))) {
                fitnessUpto = "Data Not Available";
            } else {
                fitnessUpto = details.getString("fitnessUpto");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("insuranceUpto"))) {
                insuranceUpto = "Data Not Available";
            } else {
                insuranceUpto = details.getString("insuranceUpto");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("fuelNorms"))) {
                fuelNorms = "Data Not Available";
            } else {
                fuelNorms = details.getString("fuelNorms");
            }

            // The financier is the only field with a different fallback: a missing financierName
            // becomes "On Cash".
            if (Arrays.asList("null", "", "NA").contains(details.getString("financierName"))) {
                financier = "On Cash";
            } else {
                financier = details.getString("financierName");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("unloadWeight"))) {
                unloadWeight = "Data Not Available";
            } else {
                unloadWeight = details.getString("unloadWeight");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("rcStatus"))) {
                rcStatus = "Data Not Available";
            } else {
                rcStatus = details.getString("rcStatus");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("vehicleType"))) {
                vehicleType = "Data Not Available";
            } else {
                String workingVehicleType = details.getString("vehicleType");
                vehicleType = workingVehicleType;
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("vehicleColor"))) {
                vehicleColor = "Data Not Available";
            } else {
                vehicleColor = details.getString("vehicleColor");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("insuranceCompany"))) {
                insuranceCompany = "Data Not Available";
            } else {
                insuranceCompany = details.getString("insuranceCompany");
            }

            if (Arrays.asList("null", "", "NA").contains(details.getString("seatCapacity"))) {
                seatCapacity = "Data Not Available";
            } else {
                seatCapacity = details.getString("seatCapacity");
            }

            // The age uses the raw registrationDate text, not the field above, so the "Data Not
            // Available" substitute never reaches the date parser.
            String regNo = details.getString("registrationDate");
            if (Arrays.asList("null", "", "NA").contains(regNo)) {
                vehicleAge = "Data Not Available";
            } else {
                String format = null;
                // A 15-character text is a 4-character prefix followed by an 11-character "MMM dd
                // yyyy" date, so substring(4) keeps the last 11.
                if (regNo.length() == 15) {
                    regNo = regNo.substring(4);
                    format = "MMM dd yyyy";
                } else if (regNo.length() == 11) {
                    format = "dd-MMM-yyyy";
                } else if (regNo.length() == 10 && regNo.contains("-")) {
                    regNo = regNo.substring(0, 10);
                    format = "dd-MM-yyyy";
                } else if (regNo.length() == 10 && regNo.contains("/")) {
                    format = "dd/MM/yyyy";
                } else regNo = null;

                Date rcRegistration;
                try {
                    // Parsing reads English month names in the device's time zone. A length with no
                    // format counts as a parse failure. A ParseException leaves vehicleAge null,
                    // and that null is added to the list as is.
                    if (format == null) throw new ParseException(regNo, 0);
                    // SimpleDateFormat is lenient by default, so a day or month out of range rolls
                    // over into a later month or year instead of failing.
                    rcRegistration = new SimpleDateFormat(format, Locale.ENGLISH).parse(regNo);
                    // "Now" comes from the device clock, so the same response yields a different
                    // age on a later day.
                    Date currentDate = new Date();
                    long currentDateTime = currentDate.getTime();

                    long vehicleRegDate = rcRegistration.getTime();

                    // A yearMonthDay period splits the span into whole years, then months, then
                    // days, with no weeks field. For example, a registration two years, two months
                    // and fifteen days ago gives "2 Year(s) 2 Month(s) 15 Day(s)".
                    Period interval = new Period(
                            vehicleRegDate, currentDateTime, PeriodType.yearMonthDay());
                    int years = interval.getYears();
                    int months = interval.getMonths();
                    int days = interval.getDays();
                    vehicleAge = years + " Year(s) " + months + " Month(s) " + days + " Day(s)";
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            // Codes "1" to "10" map to the matching ordinal text, and anything else, such as "0",
            // "11" or "null", falls back to "First Owner". A missing ownership key throws, and the
            // list is then returned empty.
            String ownershipCode = details.getString("ownership");
            if (ownershipCode.equals("1")) {
                ownership = "First Owner";
            } else if (ownershipCode.equals("2")) {
                ownership = "Second Owner";
            } else if (ownershipCode.equals("3")) {
                ownership = "Third Owner";
            } else if (ownershipCode.equals("4")) {
                ownership = "Fourth Owner";
            } else if (ownershipCode.equals("5")) {
                ownership = "Fifth Owner";
            } else if (ownershipCode.equals("6")) {
                ownership = "Sixth Owner";
            } else if (ownershipCode.equals("7")) {
                ownership = "Seventh Owner";
            } else if (ownershipCode.equals("8")) {
                ownership = "Eighth Owner";
            } else if (ownershipCode.equals("9")) {
                ownership = "Ninth Owner";
            } else if (ownershipCode.equals("10")) {
                ownership = "Tenth Owner";
            } else {
                ownership = "First Owner";
            }

            // The order is fixed: every label sits at an even index and its value at the next odd
            // index, 44 entries in all. Readers that take pairs with get(i) and get(i + 1) depend
            // on this.
            this.details.add("Owner Name");
            this.details.add(ownerName);
            this.details.add("Vehicle Model");
            this.details.add(makerModel);
            this.details.add("Ownership");
            this.details.add(ownership);
            this.details.add("Vehicle Financier");
            this.details.add(financier);
            this.details.add("Vehicle Class & Body Type");
            this.details.add(vehicleClass);
            this.details.add("RC Status");
            this.details.add(rcStatus);
            this.details.add("RC Issue Date");
            this.details.add(registrationDate);
            this.details.add("Vehicle Age");
            this.details.add(vehicleAge);
            this.details.add("RC Valid Upto");
            this.details.add(fitnessUpto);
            this.details.add("Insurance Valid Upto");
            this.details.add(insuranceUpto);
            this.details.add("Insurance Company");
            this.details.add(insuranceCompany);
            this.details.add("Fuel type");
            this.details.add(fuelType);
            this.details.add("Fuel Norms");
            this.details.add(fuelNorms);
            this.details.add("Vehicle Color");
            this.details.add(vehicleColor);
            // Both pollution certificate rows always carry fixed texts; no response field feeds
            // them.
            this.details.add("Pollution Cert Valid Upto");
            this.details.add("Data Not available");
            this.details.add("Pollution Cert Number");
            this.details.add("N/A");
            this.details.add("Engine No");
            this.details.add(engineNo);
            this.details.add("Chasis Number");
            this.details.add(chassisNo);
            this.details.add("Registration Authority(RTO)");
            this.details.add(registrationAuthority);
            this.details.add("Unloaded Weight");
            this.details.add(unloadWeight);
            this.details.add("Seat Capacity");
            this.details.add(seatCapacity);
            this.details.add("Vehicle Type");
            this.details.add(vehicleType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This returns the instance's own list, not a copy, so another parseDetails call on this
        // instance would add to a list a caller already holds.
        return this.details;
    }
}
