package app.model;

import app.biodata.core.model.FamilyMember;
import app.biodata.core.model.PropertyItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One biodata as the four form steps fill it in; it travels to the biodata page in an Intent.
 */
public class BioData implements Serializable {
    public String photoUri;
    public String name;
    public String birthDate;
    public String height;
    public String weight;
    public String birthPlace;
    public String contactNo;

    public String fatherName;
    public String fatherOccupation;
    public String motherName;
    public String motherOccupation;
    /**
     * The lists start empty rather than null.
     */
    public ArrayList<FamilyMember> familyMembers = new ArrayList<>();
    public String maternal;
    public String maternalCity;

    public ArrayList<PropertyItem> properties = new ArrayList<>();

    /**
     * Positions in the DataOptions lists, where 0 is the select prompt. The page looks them up in
     * the language current at that time.
     */
    public int educationPosition;
    public int workPosition;
    public String workDetails;
    public String additionalInfo;
}
