package axis.android.sdk.client.multilingual.model;

/**
 * One selectable language: the name shown to the user and its language code.
 */
public class LanguageUiModel {

    private final String name;
    private final String code;

    public LanguageUiModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
