/*
 * Holds entries for listing other apps, each with icon, package name, name and description
 * strings, plus two class-wide lists shared by every caller in the process. The static getters
 * return the live lists, so changes made through them are seen everywhere. The static setters swap
 * in the given list object rather than copying its items into the old one.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import java.util.ArrayList;

public class AppExitItem {

    public static class AllLinkData {
        public String AppIcon= "", PkgName = "", AppName = "", AppDescrption = "";
        /**
         * Both lists start empty, not null, so the getters can be used before any setter runs.
         */
        public static ArrayList<AllLinkData> front_link_data = new ArrayList<>();
        public static ArrayList<AllLinkData> Exit_link_data = new ArrayList<>();

        public static ArrayList<AllLinkData> getAllLinkData() {
            return AllLinkData.Exit_link_data;
        }

        public static ArrayList<AllLinkData> getLinkData() {
            return AllLinkData.front_link_data;
        }

        public static void setAllLinkData(ArrayList<AllLinkData> exit_link_data) {
            AllLinkData.Exit_link_data = exit_link_data;
        }

        public static void setLinkData(ArrayList<AllLinkData> front_link_data) {
            AllLinkData.front_link_data = front_link_data;
        }

        public String getAppDescreption() {
            return AppDescrption;
        }

        public String getAppIcon() {
            return AppIcon;
        }

        public String getAppName() {
            return AppName;
        }

        public String getPkgName() {
            return PkgName;
        }

        public void setAppDescreption(String app_des) {
            this.AppDescrption = app_des;
        }

        public void setAppIcon(String AppIcon) {
            this.AppIcon = AppIcon;
        }

        public void setAppName(String app_name) {
            this.AppName = app_name;
        }

        public void setPkgName(String pkg_name) {
            this.PkgName = pkg_name;
        }
    }
}
