/*
 * Lets the user pick a new age group for the profile being edited and hands that choice on to a
 * confirmation page. setupLayout maps each ProfileType to its TextView in typeViews, hides the
 * types the view model does not offer, and selects the profile's current type; onViewCreated then
 * puts focus on that choice. select keeps selectedType and the views' selected state in step. save
 * compares selectedType with the profile's type to decide between going back and asking for
 * confirmation.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.navigation.api.NavigatorProfileUiModel;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentModifyProfileAgeBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A profile's age: one choice per age (no age, Minisjang while that universe is on, Ramasjang,
 * Ultra), the current one selected. ENTER on a choice selects it; "save" with another age opens
 * the confirmation page, with the same age it just goes back.
 */
public class ModifyProfileAgeFragment extends BaseProfilePageFragment {

    /**
     * Assigned through ModifyProfileAgeFragment_MembersInjector; it also serves
     * getProfileViewModel, and setupLayout reads it at once.
     */
    @Inject
    ManageProfileViewModel profileViewModel;

    private FragmentModifyProfileAgeBinding binding;
    /**
     * EnumMap iterates in ProfileType declaration order, so both loops visit the choices in that
     * order, not in the order they were put.
     */
    private final Map<ProfileType, TextView> typeViews = new EnumMap<>(ProfileType.class);
    /**
     * Null until setupLayout calls select; never RESTRICTED, since select turns that into
     * STANDARD.
     */
    private ProfileType selectedType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_profile_age;
    }

    @Override
    protected ManageProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    @Override
    protected PageKey getPageKey() {
        return PageKey.MODIFY_PROFILE_AGE_PAGE;
    }

    @Override
    protected void setupLayout() {
        binding = FragmentModifyProfileAgeBinding.bind(rootView);
        binding.txtTitle.setText(R.string.profiles_age_title);
        binding.saveBtn.setText(R.string.profiles_btn_save);
        binding.cancelBtn.setText(R.string.profiles_btn_cancel);
        binding.saveBtn.setOnClickListener(v -> save());
        binding.cancelBtn.setOnClickListener(v -> onBackKey());

        typeViews.put(ProfileType.STANDARD, binding.txtProfileNoAge);
        typeViews.put(ProfileType.MINISJANG, binding.txtProfileMinisjang);
        typeViews.put(ProfileType.RAMASJANG, binding.txtProfileRamasjang);
        typeViews.put(ProfileType.ULTRA, binding.txtProfileUltra);
        List<ProfileType> ageTypes = profileViewModel.getAgeProfileTypes();
        for (Map.Entry<ProfileType, TextView> entry : typeViews.entrySet()) {
            ProfileType type = entry.getKey();
            TextView view = entry.getValue();
            view.setText(getProfileTypeName(type));
            // A type that getAgeProfileTypes leaves out is GONE, so it takes no room in the list
            // and cannot be focused.
            view.setVisibility(ageTypes.contains(type) ? View.VISIBLE : View.GONE);
            // Each iteration's type is its own local, so every listener selects its own choice.
            view.setOnClickListener(v -> select(type));
        }

        ProfileSummary profile = getCurrentProfile();
        String name = profileUiModel != null ? profileUiModel.getFullName() : "";
        binding.leftContainer.setBackgroundColor(parseProfileColor(profileUiModel != null ? profileUiModel.getColor() : null));
        select(profileViewModel.getProfileType(profile));
        binding.txtAgeProfile.setText(getString(R.string.profiles_age_info, name));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView selected = typeViews.get(selectedType);
        // If the selected choice is GONE, for example a type getAgeProfileTypes left out, focus
        // falls back to the no-age choice, which is always in typeViews.
        if (selected != null && selected.getVisibility() == View.VISIBLE) {
            selected.requestFocus();
        } else {
            binding.txtProfileNoAge.requestFocus();
        }
    }

    @Override
    protected void onBackKey() {
        returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
    }

    /**
     * A restricted profile is a grown-up one guarded by the PIN: its age is "no age".
     */
    private void select(ProfileType type) {
        selectedType = type == ProfileType.RESTRICTED ? ProfileType.STANDARD : type;
        for (Map.Entry<ProfileType, TextView> entry : typeViews.entrySet()) {
            // Exactly one view ends up selected when selectedType has a view in the map.
            entry.getValue().setSelected(entry.getKey() == selectedType);
        }
    }

    private void save() {
        ProfileSummary profile = getCurrentProfile();
        // Without a current profile the button does nothing and the page stays open.
        if (profile == null) {
            return;
        }
        ProfileType currentType = profileViewModel.getProfileType(profile);
        // && binds before ||. A RESTRICTED profile with STANDARD selected counts as unchanged,
        // because select shows RESTRICTED as no age; without that clause, saving such a profile
        // untouched would open a confirmation for a change nobody chose.
        if (selectedType == currentType || currentType == ProfileType.RESTRICTED && selectedType == ProfileType.STANDARD) {
            returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
            return;
        }
        NavigatorProfileUiModel model = profileViewModel.createProfileUiModel(profile);
        // The type travels as its enum name, which ProfileAgeConfirmationFragment matches back to
        // a ProfileType.
        model.setConfirmationProfileType(selectedType.name());
        openProfilePage(PageKey.MODIFY_PROFILE_AGE_CONFIRMATION_PAGE, model);
    }
}
