/*
 * Converts a ScorecardDetailed to and from a JSON object with Moshi, handing each of its twelve
 * properties to its own adapter, which is built once in the constructor. fromJson walks the
 * object's keys and matches each one by position against OPTIONS. It stores each decoded value in
 * a local variable, then builds an AutoValue_ScorecardDetailed from those locals. toJson always
 * writes the four primitive properties but writes a reference property only when it is non-null,
 * so a key missing on read and a null property on write mean the same thing.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$AutoValue_ScorecardDetailed$MoshiJsonAdapter extends JsonAdapter<ScorecardDetailed> {

    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * reordering or inserting a name means renumbering the switch to match; for example "payout"
     * sits at index 5 and is handled by case 5.
     */
    private static final String[] FIELD_NAMES = new String[] { "id", "rideCount", "progress", "performance", "updatedAt", "payout", "targetType", "rewardType", "schemeId", "scheme", "rewardProgress", "revokedAt" };
    /**
     * Built once and shared by every fromJson call, so the names are not re-encoded for each
     * object read.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(FIELD_NAMES);

    /**
     * One adapter per property, looked up from the Moshi instance in the constructor and reused
     * for every read and write.
     */
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<Integer> rideCountAdapter;
    private final JsonAdapter<List<ScorecardDetailed$Progress>> progressAdapter;
    private final JsonAdapter<List<DriverPerformance>> performanceAdapter;
    private final JsonAdapter<Long> updatedAtAdapter;
    private final JsonAdapter<Payout> payoutAdapter;
    private final JsonAdapter<NameValuePair> targetTypeAdapter;
    private final JsonAdapter<NameValuePair> rewardTypeAdapter;
    private final JsonAdapter<Integer> schemeIdAdapter;
    private final JsonAdapter<ScorecardDetailed$DetailedScheme> schemeAdapter;
    private final JsonAdapter<RewardProgress> rewardProgressAdapter;
    private final JsonAdapter<Long> revokedAtAdapter;

    public $$AutoValue_ScorecardDetailed$MoshiJsonAdapter(Moshi moshi) {
        // The adapters for long.class and int.class handle primitives and reject a JSON null,
        // while revokedAt below uses Long.class, so a null there reads as null.
        this.idAdapter = moshi.adapter(long.class);
        this.rideCountAdapter = moshi.adapter(int.class);
        // A List element type needs a parameterized Type, so Types.newParameterizedType builds
        // List<ScorecardDetailed$Progress> for Moshi's collection adapter.
        this.progressAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScorecardDetailed$Progress.class));
        this.performanceAdapter = moshi.adapter(Types.newParameterizedType(List.class, DriverPerformance.class));
        this.updatedAtAdapter = moshi.adapter(long.class);
        this.payoutAdapter = moshi.adapter(Payout.class);
        this.targetTypeAdapter = moshi.adapter(NameValuePair.class);
        this.rewardTypeAdapter = moshi.adapter(NameValuePair.class);
        this.schemeIdAdapter = moshi.adapter(int.class);
        this.schemeAdapter = moshi.adapter(ScorecardDetailed$DetailedScheme.class);
        this.rewardProgressAdapter = moshi.adapter(RewardProgress.class);
        this.revokedAtAdapter = moshi.adapter(Long.class);
    }

    @Override
    public final ScorecardDetailed fromJson(JsonReader reader) throws IOException {
        // Locals start at zero or null, so any key missing from the JSON keeps that default in the
        // result; for example an object without "rideCount" gives rideCount 0, and one without
        // "scheme" gives a null scheme.
        long id = 0;
        int rideCount = 0;
        List<ScorecardDetailed$Progress> progress = null;
        List<DriverPerformance> performance = null;
        long updatedAt = 0;
        Payout payout = null;
        NameValuePair targetType = null;
        NameValuePair rewardType = null;
        int schemeId = 0;
        ScorecardDetailed$DetailedScheme scheme = null;
        RewardProgress rewardProgress = null;
        Long revokedAt = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName consumes the next name and returns its index in OPTIONS, or returns -1
            // and leaves the name unread when it is not listed.
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    id = idAdapter.fromJson(reader);
                    break;
                case 1:
                    rideCount = rideCountAdapter.fromJson(reader);
                    break;
                case 2:
                    progress = progressAdapter.fromJson(reader);
                    break;
                case 3:
                    performance = performanceAdapter.fromJson(reader);
                    break;
                case 4:
                    updatedAt = updatedAtAdapter.fromJson(reader);
                    break;
                case 5:
                    payout = payoutAdapter.fromJson(reader);
                    break;
                case 6:
                    targetType = targetTypeAdapter.fromJson(reader);
                    break;
                case 7:
                    rewardType = rewardTypeAdapter.fromJson(reader);
                    break;
                case 8:
                    schemeId = schemeIdAdapter.fromJson(reader);
                    break;
                case 9:
                    scheme = schemeAdapter.fromJson(reader);
                    break;
                case 10:
                    rewardProgress = rewardProgressAdapter.fromJson(reader);
                    break;
                case 11:
                    revokedAt = revokedAtAdapter.fromJson(reader);
                    break;
                default:
                    // unknown name: skip it and its value
                    reader.nextName();
                    reader.skipValue();
            }
        }
        // endObject requires the closing brace next, which leaves the reader positioned after this
        // object for any enclosing adapter.
        reader.endObject();
        // Arguments follow the constructor's property order, not the order in which keys arrived
        // in the JSON.
        return new AutoValue_ScorecardDetailed(id, rideCount, progress, performance, updatedAt, payout, targetType, rewardType, schemeId, scheme, rewardProgress, revokedAt);
    }

    @Override
    public final void toJson(JsonWriter writer, ScorecardDetailed object) throws IOException {
        writer.beginObject();
        writer.name("id");
        // Primitive getters are boxed to fit the adapter types; these four properties are always
        // written, so an id of zero still appears as "id":0.
        idAdapter.toJson(writer, Long.valueOf(object.getId()));
        writer.name("rideCount");
        rideCountAdapter.toJson(writer, Integer.valueOf(object.getRideCount()));
        // A null reference property is left out rather than written as JSON null, and fromJson
        // turns the missing key back into the same null default.
        if (object.getProgress() != null) {
            writer.name("progress");
            progressAdapter.toJson(writer, object.getProgress());
        }
        if (object.getPerformance() != null) {
            writer.name("performance");
            performanceAdapter.toJson(writer, object.getPerformance());
        }
        writer.name("updatedAt");
        updatedAtAdapter.toJson(writer, Long.valueOf(object.getUpdatedAt()));
        if (object.getPayout() != null) {
            writer.name("payout");
            payoutAdapter.toJson(writer, object.getPayout());
        }
        if (object.getTargetType() != null) {
            writer.name("targetType");
            targetTypeAdapter.toJson(writer, object.getTargetType());
        }
        if (object.getRewardType() != null) {
            writer.name("rewardType");
            rewardTypeAdapter.toJson(writer, object.getRewardType());
        }
        writer.name("schemeId");
        schemeIdAdapter.toJson(writer, Integer.valueOf(object.getSchemeId()));
        if (object.getScheme() != null) {
            writer.name("scheme");
            schemeAdapter.toJson(writer, object.getScheme());
        }
        if (object.getRewardProgress() != null) {
            writer.name("rewardProgress");
            rewardProgressAdapter.toJson(writer, object.getRewardProgress());
        }
        // Written only when set, so a scorecard without a revocation time has no "revokedAt" key
        // at all.
        if (object.getRevokedAt() != null) {
            writer.name("revokedAt");
            revokedAtAdapter.toJson(writer, object.getRevokedAt());
        }
        writer.endObject();
    }

}
