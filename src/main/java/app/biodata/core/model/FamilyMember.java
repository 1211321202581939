package app.biodata.core.model;

import java.io.Serializable;

/**
 * A family member with the relation and marital status in the language of the form.
 */
public class FamilyMember implements Serializable {
    /**
     * Serializable so a list of members can travel inside BioData in an Intent.
     */
    public String name;
    public String relation;
    public String status;
}
