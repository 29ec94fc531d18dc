/*
 * Turns the languages from ConfigActions into display models and tracks the selected language code
 * through SessionManager. Each lookup rebuilds the model list from the current config, so the list
 * index always follows the config order. The selector model pairs the display names with the
 * position of the current code, which getLanguageUiModel can later turn back into a model.
 */
package axis.android.sdk.client.multilingual;

import android.os.Build;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel;
import axis.android.sdk.client.multilingual.model.LanguageUiModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class LanguageHelper {

    private static final String TAG = "LanguageHelper";

    private final ConfigActions configActions;
    private final SessionManager sessionManager;

    @Inject
    public LanguageHelper(ConfigActions configActions, SessionManager sessionManager) {
        this.configActions = configActions;
        this.sessionManager = sessionManager;
    }

    public void updateLanguageCode(String languageCode) {
        sessionManager.updateLanguageCode(languageCode);
    }

    public String getCurrentLanguageCode() {
        return sessionManager.getLanguageCode();
    }

    /**
     * Returns the display name for the first model whose code matches the session's code, or null
     * if none matches or there are no languages.
     */
    public String getCurrentLanguageName() {
        for (LanguageUiModel model : getUiModels()) {
            if (StringUtils.isEqual(model.getCode(), getCurrentLanguageCode())) {
                return model.getName();
            }
        }
        return null;
    }

    public boolean isLanguageSelectorAvailable() {
        // A selector needs at least two languages; null or a single entry returns false.
        return getLanguages() != null && getLanguages().size() >= 2;
    }

    public LanguageSelectorUiModel createLanguageSelectorUiModel(Action1<Integer> onNotifyClick) {
        return new LanguageSelectorUiModel(getLanguageNames(), getDefaultPosition(), onNotifyClick);
    }

    public LanguageUiModel getLanguageUiModel(int position) {
        // A position outside the list, including a negative one, is logged and gives null instead
        // of an exception.
        try {
            return getUiModels().get(position);
        } catch (IndexOutOfBoundsException ex) {
            AxisLogger.instance().e(TAG, "Language Ui model is not found", ex);
            return null;
        }
    }

    private List<Language> getLanguages() {
        return configActions.getLanguages();
    }

    /**
     * Uses the first code match or falls back to 0; for example, with languages [en, fr] and
     * current code "fr", it returns 1.
     */
    private int getDefaultPosition() {
        for (LanguageUiModel model : getUiModels()) {
            if (StringUtils.isEqual(model.getCode(), getCurrentLanguageCode())) {
                return getUiModels().indexOf(model);
            }
        }
        return 0;
    }

    private List<String> getLanguageNames() {
        List<String> names = new ArrayList<>();

        // Both branches give the same names in model order; the stream API is used only on API 24
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            names = getUiModels().stream().map(LanguageUiModel::getName).collect(Collectors.toList());
        } else {
            for (LanguageUiModel model : getUiModels()) {
                names.add(model.getName());
            }
        }
        return names;
    }

    private List<LanguageUiModel> getUiModels() {
        List<LanguageUiModel> uiModels = new ArrayList<>();
        // Null or empty config gives an empty list, so callers loop over nothing.
        if (getLanguages() != null && !getLanguages().isEmpty()) {
            for (Language language : getLanguages()) {
                // Uses the label unless StringUtils.isNull rejects it, and otherwise falls back to
                // the title.
                String name = !StringUtils.isNull(language.getLabel()) ?
                        language.getLabel() : language.getTitle();
                uiModels.add(new LanguageUiModel(name, language.getCode()));
            }
        }
        return uiModels;
    }
}
