package app.biodata.core.model;

import java.io.Serializable;

/**
 * A property: its type in the language of the form and its address.
 */
public class PropertyItem implements Serializable {
    /**
     * Serializable so a list of properties can travel inside BioData in an Intent.
     */
    public String propertyType;
    public String address;
}
