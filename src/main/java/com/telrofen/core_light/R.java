package com.telrofen.core_light;

public final class R {

    public static final class raw {
        public static int barcode_enhancement_v1_f16 = 2131951617;
        public static int face_attributes_v1_3_f16 = 2131951620;
        public static int id_segmentation_v3_1_0_f16 = 2131951623;
        public static int selfie_facedetector = 2131952135;
        public static int selfie_quality_model_v1_0_f16_4773007c657b4f05a460321456740d0f = 2131952136;

        private raw() {
        }
    }

    private R() {
    }

    public static final class string {
        public static int onboard_sdk_core_light_git_commit_hash = 2132020156;
        public static int onboard_sdk_core_light_version = 2132020157;

        private string() {
        }
    }
}
