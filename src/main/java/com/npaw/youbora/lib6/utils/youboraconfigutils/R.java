package com.npaw.youbora.lib6.utils.youboraconfigutils;

public final class R {
    private R() {}

    public static final class array {
        public static final int streaming_protocols = 2130903047;
        private array() {}
    }

    public static final class color {
        public static final int separator_color = 2131101142;
        private color() {}
    }

    public static final class id {
        public static final int button_youbora_reset_config = 2131427526;
        public static final int button_youbora_send_offline = 2131427527;
        public static final int yb_checkEnabled_AccountCode = 2131428909;
        public static final int yb_checkEnabled_AdExtraparam1 = 2131428910;
        public static final int yb_checkEnabled_AdExtraparam10 = 2131428911;
        public static final int yb_checkEnabled_AdExtraparam2 = 2131428912;
        public static final int yb_checkEnabled_AdExtraparam3 = 2131428913;
        public static final int yb_checkEnabled_AdExtraparam4 = 2131428914;
        public static final int yb_checkEnabled_AdExtraparam5 = 2131428915;
        public static final int yb_checkEnabled_AdExtraparam6 = 2131428916;
        public static final int yb_checkEnabled_AdExtraparam7 = 2131428917;
        public static final int yb_checkEnabled_AdExtraparam8 = 2131428918;
        public static final int yb_checkEnabled_AdExtraparam9 = 2131428919;
        public static final int yb_checkEnabled_AnonymousUser = 2131428920;
        public static final int yb_checkEnabled_ContentBitrate = 2131428921;
        public static final int yb_checkEnabled_ContentCdn = 2131428922;
        public static final int yb_checkEnabled_ContentDuration = 2131428923;
        public static final int yb_checkEnabled_ContentFps = 2131428924;
        public static final int yb_checkEnabled_ContentIsLive = 2131428925;
        public static final int yb_checkEnabled_ContentRendition = 2131428926;
        public static final int yb_checkEnabled_ContentResource = 2131428927;
        public static final int yb_checkEnabled_ContentThroughput = 2131428928;
        public static final int yb_checkEnabled_ContentTitle = 2131428929;
        public static final int yb_checkEnabled_ContentTitle2 = 2131428930;
        public static final int yb_checkEnabled_ContentTransactionCode = 2131428931;
        public static final int yb_checkEnabled_DeviceCode = 2131428932;
        public static final int yb_checkEnabled_Extraparam1 = 2131428933;
        public static final int yb_checkEnabled_Extraparam10 = 2131428934;
        public static final int yb_checkEnabled_Extraparam2 = 2131428935;
        public static final int yb_checkEnabled_Extraparam3 = 2131428936;
        public static final int yb_checkEnabled_Extraparam4 = 2131428937;
        public static final int yb_checkEnabled_Extraparam5 = 2131428938;
        public static final int yb_checkEnabled_Extraparam6 = 2131428939;
        public static final int yb_checkEnabled_Extraparam7 = 2131428940;
        public static final int yb_checkEnabled_Extraparam8 = 2131428941;
        public static final int yb_checkEnabled_Extraparam9 = 2131428942;
        public static final int yb_checkEnabled_Host = 2131428943;
        public static final int yb_checkEnabled_NetworkConnectionType = 2131428944;
        public static final int yb_checkEnabled_NetworkIP = 2131428945;
        public static final int yb_checkEnabled_NetworkISP = 2131428946;
        public static final int yb_checkEnabled_ParseCdnNameHeader = 2131428947;
        public static final int yb_checkEnabled_StreamingProtocol = 2131428948;
        public static final int yb_checkEnabled_UserType = 2131428949;
        public static final int yb_checkEnabled_Username = 2131428950;
        public static final int yb_checkEnabled_autoDetectBackground = 2131428951;
        public static final int yb_checkEnabled_offline = 2131428952;
        public static final int yb_checkValue_ContentIsLive = 2131428953;
        public static final int yb_checkValue_Enabled = 2131428954;
        public static final int yb_checkValue_Https = 2131428955;
        public static final int yb_checkValue_ParseCdnNode = 2131428956;
        public static final int yb_checkValue_ParseHls = 2131428957;
        public static final int yb_spinner_StreamingProtocol = 2131428958;
        public static final int yb_text_AccountCode = 2131428959;
        public static final int yb_text_AdExtraparam1 = 2131428960;
        public static final int yb_text_AdExtraparam10 = 2131428961;
        public static final int yb_text_AdExtraparam2 = 2131428962;
        public static final int yb_text_AdExtraparam3 = 2131428963;
        public static final int yb_text_AdExtraparam4 = 2131428964;
        public static final int yb_text_AdExtraparam5 = 2131428965;
        public static final int yb_text_AdExtraparam6 = 2131428966;
        public static final int yb_text_AdExtraparam7 = 2131428967;
        public static final int yb_text_AdExtraparam8 = 2131428968;
        public static final int yb_text_AdExtraparam9 = 2131428969;
        public static final int yb_text_AnonymousUser = 2131428970;
        public static final int yb_text_ContentBitrate = 2131428971;
        public static final int yb_text_ContentCdn = 2131428972;
        public static final int yb_text_ContentDuration = 2131428973;
        public static final int yb_text_ContentFps = 2131428974;
        public static final int yb_text_ContentRendition = 2131428975;
        public static final int yb_text_ContentResource = 2131428976;
        public static final int yb_text_ContentThroughput = 2131428977;
        public static final int yb_text_ContentTitle = 2131428978;
        public static final int yb_text_ContentTitle2 = 2131428979;
        public static final int yb_text_ContentTransactionCode = 2131428980;
        public static final int yb_text_DeviceCode = 2131428981;
        public static final int yb_text_Extraparam1 = 2131428982;
        public static final int yb_text_Extraparam10 = 2131428983;
        public static final int yb_text_Extraparam2 = 2131428984;
        public static final int yb_text_Extraparam3 = 2131428985;
        public static final int yb_text_Extraparam4 = 2131428986;
        public static final int yb_text_Extraparam5 = 2131428987;
        public static final int yb_text_Extraparam6 = 2131428988;
        public static final int yb_text_Extraparam7 = 2131428989;
        public static final int yb_text_Extraparam8 = 2131428990;
        public static final int yb_text_Extraparam9 = 2131428991;
        public static final int yb_text_Host = 2131428992;
        public static final int yb_text_NetworkConnectionType = 2131428993;
        public static final int yb_text_NetworkIP = 2131428994;
        public static final int yb_text_NetworkISP = 2131428995;
        public static final int yb_text_ParseCdnNameHeader = 2131428996;
        public static final int yb_text_UserType = 2131428997;
        public static final int yb_text_Username = 2131428998;
        public static final int yb_title_Enabled = 2131428999;
        public static final int yb_title_Https = 2131429000;
        public static final int yb_title_ParseCdnNode = 2131429001;
        public static final int yb_title_ParseHls = 2131429002;
        public static final int yb_title_autoDetectBackground = 2131429003;
        public static final int yb_title_offline = 2131429004;
        public static final int youbora_options_AccountCode = 2131429006;
        public static final int youbora_options_AdExtraparam1 = 2131429007;
        public static final int youbora_options_AdExtraparam10 = 2131429008;
        public static final int youbora_options_AdExtraparam2 = 2131429009;
        public static final int youbora_options_AdExtraparam3 = 2131429010;
        public static final int youbora_options_AdExtraparam4 = 2131429011;
        public static final int youbora_options_AdExtraparam5 = 2131429012;
        public static final int youbora_options_AdExtraparam6 = 2131429013;
        public static final int youbora_options_AdExtraparam7 = 2131429014;
        public static final int youbora_options_AdExtraparam8 = 2131429015;
        public static final int youbora_options_AdExtraparam9 = 2131429016;
        public static final int youbora_options_AnonymousUser = 2131429017;
        public static final int youbora_options_ContentBitrate = 2131429018;
        public static final int youbora_options_ContentCdn = 2131429019;
        public static final int youbora_options_ContentDuration = 2131429020;
        public static final int youbora_options_ContentFps = 2131429021;
        public static final int youbora_options_ContentIsLive = 2131429022;
        public static final int youbora_options_ContentRendition = 2131429023;
        public static final int youbora_options_ContentResource = 2131429024;
        public static final int youbora_options_ContentThroughput = 2131429025;
        public static final int youbora_options_ContentTitle = 2131429026;
        public static final int youbora_options_ContentTitle2 = 2131429027;
        public static final int youbora_options_ContentTransactionCode = 2131429028;
        public static final int youbora_options_DeviceCode = 2131429029;
        public static final int youbora_options_Extraparam1 = 2131429030;
        public static final int youbora_options_Extraparam10 = 2131429031;
        public static final int youbora_options_Extraparam2 = 2131429032;
        public static final int youbora_options_Extraparam3 = 2131429033;
        public static final int youbora_options_Extraparam4 = 2131429034;
        public static final int youbora_options_Extraparam5 = 2131429035;
        public static final int youbora_options_Extraparam6 = 2131429036;
        public static final int youbora_options_Extraparam7 = 2131429037;
        public static final int youbora_options_Extraparam8 = 2131429038;
        public static final int youbora_options_Extraparam9 = 2131429039;
        public static final int youbora_options_Host = 2131429040;
        public static final int youbora_options_NetworkConnectionType = 2131429041;
        public static final int youbora_options_NetworkIP = 2131429042;
        public static final int youbora_options_NetworkISP = 2131429043;
        public static final int youbora_options_ParseCdnNameHeader = 2131429044;
        public static final int youbora_options_StreamingProtocol = 2131429045;
        public static final int youbora_options_UserType = 2131429046;
        public static final int youbora_options_Username = 2131429047;
        private id() {}
    }

    public static final class layout {
        public static final int youbora_config_activity = 2131624426;
        private layout() {}
    }
}
