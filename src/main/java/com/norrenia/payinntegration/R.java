package com.norrenia.payinntegration;

public final class R {

    private R() {
    }

    public final static class string {

        private string() {
        }

        public final static int third_wechat_app_id = 0x7f10045b;
        public final static int app_name = 0x7f100075;
    }
}
