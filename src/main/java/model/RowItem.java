package model;

/**
 * One news item: its title and the URL of its image.
 */
public class RowItem {
    public String title;
    public String url;
}
