package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import org.json.JSONArray;

public class ModelNewArrayObject {
    public String label;
    public boolean flag = false;
    public int index;
    /**
     * Stays null until setExtra is called, and flag stays false until setFlag is called; neither
     * is set by the constructor.
     */
    public String extra = null;
    public String title;
    public JSONArray jsonArray;
    public JSONArray jsonArray1;
    public int count;

    /**
     * The parameter order is label, index, count, which differs from the field declaration order;
     * jsonArray and jsonArray1 are kept by reference.
     */
    public ModelNewArrayObject(String label, int index , int count, String title, JSONArray jsonArray, JSONArray jsonArray1) {
        this.label = label;
        this.count = count;
        this.index = index;
        this.title = title;
        this.jsonArray = jsonArray;
        this.jsonArray1 = jsonArray1;

    }

    public int getCount() {
        return count;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public int getIndex() {
        return index;
    }

    public JSONArray getJsonArray1() {
        return jsonArray1;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public boolean isFlag() {
        return flag;
    }


}
