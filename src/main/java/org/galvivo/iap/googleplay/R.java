package org.galvivo.iap.googleplay;

public final class R {
    public static final class xml {

        public static final int shared_paths=0x7f0e0001;
    }

    public static final class string {
        public static final int app_name=0x7f0b0028;
        public static final int cancel=0x7f0b0029;
        public static final int no=0x7f0b0054;
        public static final int ok=0x7f0b0055;
        public static final int yes=0x7f0b0060;
    }

}
