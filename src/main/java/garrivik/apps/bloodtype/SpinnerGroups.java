/*
 * Holds a blood-group label together with a drawable resource id, both set in the constructor and
 * read through two getters.
 */
package garrivik.apps.bloodtype;

public class SpinnerGroups {
    private String mbloodGroups;
    private int mimageGroup;

    public SpinnerGroups (String bloodGroups, int imageGroup){
        mbloodGroups = bloodGroups;
        mimageGroup = imageGroup;
    }

    public String getmbloodGroups() { return mbloodGroups;}

    public int getMimageGroup(){return mimageGroup;}
}
