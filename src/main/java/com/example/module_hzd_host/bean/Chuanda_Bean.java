/*
 * Holds a list of entries, each with a name, an image string and a url. The fields are private and
 * have getters only, so nothing in this class assigns them.
 */
package com.example.module_hzd_host.bean;

import java.util.List;

public class Chuanda_Bean {
    private List<SubBean> sub;

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {
        private String name;
        private String img;
        private String url;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
