/*
 * Turns template code strings from page entries into enum constants. Each constant stores its
 * code, a static map keyed by that code is filled once when the class loads, and fromString looks
 * codes up there, falling back to CUSTOM for anything not found. toString gives the code, not the
 * constant name.
 */
package axis.androidtv.sdk.app.template.pageentry;

import java.util.HashMap;
import java.util.Map;

public enum  PageEntryTemplate {
    /**
     * Names and codes differ in places, e.g. T_1_TA is "T1 (TA)" and SEARCH_PLAYABLE is
     * "results-playable", so parse through fromString, not valueOf.
     */
    B1("B1"), B2("B2"), B3("B3"), I_FRAME("I_FRAME"), CUSTOM("Custom"), CUSTOM_JUMP_TO("CustomJumpTo"),
    SIGN_OUT("SignOut"), H1("H1"), H2("H2"), H5("H5"), DRH_6("DRH6"), H6("H6"), H7("H7"), H9("H9"), H10("H10"), H11("H11"),
    P1("P1"), P2("P2"), PB1("PB1"), PB2("PB2"), PB3("PB3"), PB4("PB4"), PR1("PR1"), S1("S1"), S2("S2"), S3("S3"),
    SB2("SB2"), SB3("SB3"), SB4("SB4"), SB1("SB1"), T1("T1"), T_1_TA("T1 (TA)"), T_1_DARK("T_1_DARK"),
    T2("T2"), T3("T3"), T4("T4"), T5("T5"), TB1("TB1"), TB2("TB2"), TB3("TB3"), TB4("TB4"), DRTB_4("DRTB4"),
    TL1("TL1"), TX1("TX1"), AH1("AH1"), AH2("AH2"), AH3("AH3"), SEARCH_PLAYABLE("results-playable"),
    SEARCH_SERIES("results-series"), SEARCH_PEOPLE("results-people"), DH1("DH1"), DH2("DH2"), D1("D1"),
    D2("D2"), D3("D3"), D4("D4"), D5("D5"), D6("D6"), D7("D7"), D8("D8"), D9("D9"), D10("D10"),
    U1("U1"), U2("U2"), U3("U3"), U4("U4"), DRU2("DRU2"), A1("A1"), A4("A4"), A5("A5"), ED1("ED1"), ED2("ED2"), ED3("ED3"),
    LH1("LH1"), LH2("LH2"), LH3("LH3"), CS1("CS1"), CS2("CS2"), CS3("CS3"), CS4("CS4"),
    CS5("CS5"), DRX11("DRX11"), CHD1("CHD1"), DRCHD3("DRCHD3"), DRH5("DRH5"), DREPG5("DREPG5"), ATV1("ATV1"), ATV2("ATV2"),
    ATV_LAUNCHER_APPS_GRID("ATV_LAUNCHER_APPS"), WATCH_HISTORY("WATCH_HISTORY"), PAGE_BOTTOM("PAGE_BOTTOM"),
    EPG3("EPG3"), CH2("CH2"), CHD2("CHD2");

    private final String value;

    PageEntryTemplate(String value) {
        this.value = value;
    }

    /**
     * Keyed by code; if two constants shared a code, only the later one would be reachable.
     */
    private static final Map<String, PageEntryTemplate> LOOKUP = new HashMap<>();
    static {
        for (PageEntryTemplate v : PageEntryTemplate.values()) {
            LOOKUP.put(v.getTemplateValue(), v);
        }
    }

    /**
     * Matching is exact and case-sensitive: "T1 (TA)" gives T_1_TA, while "t1" or null (HashMap
     * returns null for it) gives CUSTOM.
     */
    public static PageEntryTemplate fromString(String s) {
        if (LOOKUP.get(s) != null) {
            return LOOKUP.get(s);
        }
        return CUSTOM;
    }

    /**
     * Logging or concatenating a constant therefore shows "T1 (TA)", not "T_1_TA".
     */
    @Override
    public String toString() {
        return value;
    }

    public  String getTemplateValue() {
        return value;
    }
}
