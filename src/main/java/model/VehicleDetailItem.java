package model;

/**
 * One label/value row of a detail list.
 */
public class VehicleDetailItem {
    public String label;
    public String value;
}
