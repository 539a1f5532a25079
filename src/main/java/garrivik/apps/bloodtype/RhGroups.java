/*
 * Pairs an Rh label with a drawable resource id; RhFactor.initList creates one per spinner entry,
 * and neither value changes afterwards.
 */
package garrivik.apps.bloodtype;

public class RhGroups {
    private String mrhGroups;
    private int mimageGroupRh;

    public RhGroups (String rhGroups, int imageGroupRh){
        mrhGroups = rhGroups;
        mimageGroupRh = imageGroupRh;
    }

    public String getmrhGroups() { return mrhGroups;}

    public int getMimageGroupRh(){return mimageGroupRh;}
}
