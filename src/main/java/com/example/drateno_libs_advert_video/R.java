package com.example.drateno_libs_advert_video;

public final class R {

    public static final class string {
        public static final int app_name = 2131099678;
    }
}
