/*
 * Maps one tab or category record from JSON through Gson, using the keys in the SerializedName
 * annotations. A record can also be built directly through the full constructor.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import com.google.gson.annotations.SerializedName;

public class ModelTabData {

    /**
     * Any key absent from the JSON leaves its field at the Java default, 0 for ints and null for
     * strings.
     */
    @SerializedName("position")
    public int position;

    @SerializedName("id")
    public int id;
    @SerializedName("app_id")
    public int app_id;
    @SerializedName("name")
    public String name;
    /**
     * The JSON key created_at fills create and updated_at fills update; both stay strings exactly
     * as received, with no date parsing.
     */
    @SerializedName("created_at")
    public String create;
    @SerializedName("updated_at")
    public String update;
    @SerializedName("category_image")
    public String category_image;

    /**
     * Arguments go in the order id, app_id, name, create, update, category_image, position, while
     * position is declared first among the fields. Swapping id with app_id, or create with update,
     * still compiles because each pair shares a type.
     */
    public ModelTabData(int id, int app_id, String name, String create, String update, String category_image, int position) {
        this.id = id;
        this.app_id = app_id;
        this.name = name;
        this.create = create;
        this.update = update;
        this.category_image = category_image;
        this.position = position;
    }

    public int getApp_id() {
        return app_id;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getCreate() {
        return create;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getUpdate() {
        return update;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
