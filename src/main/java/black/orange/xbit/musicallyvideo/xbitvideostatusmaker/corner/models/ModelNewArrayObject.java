/*
 * Carries a label, width, height, path and prefix and postfix JSON arrays. It also holds an
 * optional extra string and a flag that callers set after construction.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import org.json.JSONArray;

public class ModelNewArrayObject {
    /**
     * label has no getter and is read through the public field; width and height are stored as
     * given, with no range checks.
     */
    public String label;
    /**
     * The flag starts false and extra starts null until setFlag or setExtra is called, so readers
     * of getExtra must allow for null.
     */
    public boolean flag = false;
    public int width;
    public String extra = null;
    public String path;
    public JSONArray prefix;
    public JSONArray postfix;
    public int height;

    /**
     * The parameter order is label, width, height, which differs from the field declaration order;
     * prefix and postfix are kept by reference.
     */
    public ModelNewArrayObject(String label, int width , int height, String path, JSONArray prefix, JSONArray postfix) {
        this.label = label;
        this.height = height;
        this.width = width;
        this.path = path;
        this.prefix = prefix;
        this.postfix = postfix;

    }

    public int getHeight() {
        return height;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getPath() {
        return path;
    }

    public String getExtra() {
        return extra;
    }

    public int getWidth() {
        return width;
    }

    public JSONArray getPostfix() {
        return postfix;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public boolean isFlag() {
        return flag;
    }


}
