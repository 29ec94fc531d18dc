/*
 * Writes programs to the Android TV provider. createDefaultTVChannel inserts the app's preview
 * channel, and programFromSummary turns a schedule into a Program model. syncPrograms reconciles
 * newly built programs with those cached by ProgramsHelper, inserting, updating or deleting
 * PreviewProgram rows and saving the result as the new cache. Each Program keeps the row id the
 * provider assigned, which is how later syncs find the rows to update or delete.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.ChannelLogoUtils;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.work.ListenableWorker;

import axis.android.sdk.client.util.ImageUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.channel.menu.data.ProgramsHelper;
import axis.androidtv.sdk.app.template.pageentry.channel.menu.models.Program;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for managing EPG data
 */
public class TvUtils {

    private static final String RECOMMENDATIONS_LINK = "tvrecommendation://app";

    private TvUtils() {
    }

    public static long createDefaultTVChannel(Context context) {
        // This stays -1 when the provider insert returns no uri.
        long channelId = -1;
        Channel.Builder builder = new Channel.Builder();

        builder.setType(TvContractCompat.Channels.TYPE_PREVIEW)
                .setDisplayName(context.getResources().getString(R.string.tv_menu_live_title))
                .setAppLinkIntentUri(Uri.parse(RECOMMENDATIONS_LINK));

        Uri channelUri = context.getContentResolver().insert(TvContractCompat.Channels.CONTENT_URI,
                builder.build().toContentValues());

        if (channelUri != null) {
            channelId = ContentUris.parseId(channelUri);
        }
        // The mipmap drawable is rendered to a bitmap and stored as the channel logo.
        ChannelLogoUtils.storeChannelLogo(context, channelId, ImageUtils.getBitmapFromVectorDrawable(
                context, R.mipmap.ic_drtv));

        return channelId;
    }

    public static Program programFromSummary(Context context, long order, String channelTitle, String channelLogo,
                                      ItemSchedule itemSchedule) {
        String startTime =
                TimeUtils.getShortTime(itemSchedule.getStartDate().getMillis());
        String endTime =
                TimeUtils.getShortTime(itemSchedule.getEndDate().getMillis());
        // The start and end are each formatted as a short time and placed into the schedule-time
        // string, which then goes, together with the channel title, into the description string.
        String epgTime =
                String.format(context.getResources().getString(R.string.epg_menu_item_schedule_time), startTime, endTime);
        String epgDescription =
                String.format(context.getResources().getString(R.string.epg_menu_program_description),
                        channelTitle,
                        epgTime);
        Program program = new Program();
        program.setTitle(itemSchedule.getItem().getTitle());
        program.setDescription(epgDescription);
        // The poster art comes from the scheduled item's "wallpaper" image, and the path is kept
        // for the intent uri that buildProgram builds.
        program.setPosterArtUrl(
                ImageUtils.checkPutImage(itemSchedule.getItem().getImages(), "wallpaper"));
        program.setPath(itemSchedule.getItem().getPath());
        program.setChannelLogo(channelLogo);
        program.setChannelName(channelTitle);
        program.setOrder(order);
        return program;
    }

    public static ListenableWorker.Result syncPrograms(Context context, long channelId, List<Program> newPrograms,
                                                List<Program> cachedPrograms) {
        List<Program> programs = new ArrayList<>(cachedPrograms);
        // Nothing changes when the channel row cannot be read, and the result is success in every
        // case.
        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.buildChannelUri(channelId), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                Channel channel = Channel.fromCursor(cursor);
                // For a browsable channel, programs are inserted when nothing is cached and
                // otherwise updated against a copy of the cache; the returned list is then saved
                // as the cache. For a channel that is no longer browsable, its cached rows and the
                // cache itself are removed.
                if (channel.isBrowsable()) {
                    List<Program> updatedPrograms;
                    if (cachedPrograms.isEmpty()) {
                        updatedPrograms = TvUtils.createPrograms(context, channelId, newPrograms);
                    } else {
                        updatedPrograms = TvUtils.updatePrograms(context, channelId, programs, newPrograms);
                    }
                    ProgramsHelper.savePrograms(context, channelId, updatedPrograms);
                } else {
                    TvUtils.deletePrograms(context, channelId, cachedPrograms);
                }
            }
        }

        return ListenableWorker.Result.success();
    }

    private static PreviewProgram buildProgram(Context context, long channelId, Program program) {
        PreviewProgram.Builder builder = new PreviewProgram.Builder();
        builder
                .setChannelId(channelId)
                .setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE)
                .setTitle(program.getTitle())
                .setDescription(program.getDescription())
                .setPosterArtUri(Uri.parse(program.getPosterArtUrl()))
                .setIntentUri(Uri.parse(RECOMMENDATIONS_LINK + program.getPath()))
                .setInternalProviderId(String.valueOf(channelId));
        // The logo and its content description are set only when the logo url is non-empty.
        if (!TextUtils.isEmpty(program.getChannelLogo())) {
            builder.setLogoUri(Uri.parse(program.getChannelLogo()));
            builder.setLogoContentDescription(program.getChannelName());
        }
        return builder.build();
    }

    private static void deletePrograms(Context context, long channelId, List<Program> cachedPrograms) {
        // With nothing cached, the method returns before clearing the stored cache.
        if (cachedPrograms.isEmpty()) {
            return;
        }
        for (Program program : cachedPrograms) {
            context.getContentResolver().delete(TvContractCompat.buildPreviewProgramUri(program.getProgramId()),
                    null, null);
        }
        ProgramsHelper.removePrograms(context, channelId);
    }

    private static List<Program> createPrograms(Context context, long channelId, List<Program> newPrograms) {
        List<Program> completePrograms = new ArrayList<>(newPrograms.size());
        for (Program program : newPrograms) {
            PreviewProgram previewProgram = buildProgram(context, channelId, program);
            Uri programUri = context.getContentResolver()
                    .insert(TvContractCompat.PreviewPrograms.CONTENT_URI,
                            previewProgram.toContentValues());
            // 0 is kept when the insert returns no uri.
            long programId = 0;
            if (programUri != null) {
                programId = ContentUris.parseId(programUri);
            }
            // The id is set on the caller's own Program object, which updatePrograms relies on for
            // programs created through a subList.
            program.setProgramId(programId);
            completePrograms.add(program);
        }
        return completePrograms;
    }

    /**
     * Each new program with a cached program at its index takes that program's provider id, so the
     * next sync updates the same rows. Extra new programs are inserted and extra cached programs
     * are deleted. The returned new list becomes the saved cache.
     */
    private static List<Program> updatePrograms(Context context, long channelId, List<Program> oldPrograms,
                                                List<Program> newPrograms) {
        // Programs at the same index in both lists belong to the same channel
        int common = Math.min(oldPrograms.size(), newPrograms.size());
        // For example, with three cached and two new programs, the two new ones overwrite the
        // first two cached rows and the third cached row is deleted below. With two cached and
        // three new, the third new program is inserted.
        for (int index = 0; index < common; index++) {
            Program program = oldPrograms.get(index);
            Program updatedProgram = newPrograms.get(index);
            long programId = program.getProgramId();
            context.getContentResolver().update(TvContractCompat.buildPreviewProgramUri(programId),
                    buildProgram(context, channelId, updatedProgram).toContentValues(), null, null);
            // The new program takes over the row id, so the saved cache points at the same rows.
            updatedProgram.setProgramId(programId);
        }
        for (int index = common; index < oldPrograms.size(); index++) {
            context.getContentResolver().delete(
                    TvContractCompat.buildPreviewProgramUri(oldPrograms.get(index).getProgramId()), null, null);
        }
        if (newPrograms.size() > common) {
            // createPrograms sets ids on the subList elements, which are the same objects held in
            // newPrograms, so the returned list carries every row id.
            createPrograms(context, channelId, newPrograms.subList(common, newPrograms.size()));
        }
        return newPrograms;
    }

}
