/*
 * Maps RetrieveJobsEvent to and from JSON with integer jobState and jobType plus a list of Job
 * objects. The constructor builds a List<Job> adapter from a parameterized type, so each element
 * is handled by the adapter Moshi has for Job. fromJson fills locals by OPTIONS index and builds
 * the value once the object closes. toJson leaves out the jobs key when the list is null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.pridatro.driver.internal.model.job.Job;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_RetrieveJobsEvent$MoshiJsonAdapter extends JsonAdapter<RetrieveJobsEvent> {
  private static final String[] NAMES = {"jobState", "jobType", "jobs"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> jobStateAdapter;
  private final JsonAdapter<Integer> jobTypeAdapter;
  private final JsonAdapter<List<Job>> jobsAdapter;

  public $AutoValue_RetrieveJobsEvent$MoshiJsonAdapter(Moshi moshi) {
    this.jobStateAdapter = moshi.adapter(int.class);
    this.jobTypeAdapter = moshi.adapter(int.class);
    // Types.newParameterizedType keeps the element type Job, which a lookup by plain List.class
    // would not carry.
    this.jobsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Job.class));
  }

  @Override
  public RetrieveJobsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    int jobState = 0;
    int jobType = 0;
    // jobs stays null when its key is absent, while both integers fall back to 0.
    List<Job> jobs = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          jobState = jobStateAdapter.fromJson(reader);
          break;
        case 1:
          jobType = jobTypeAdapter.fromJson(reader);
          break;
        case 2:
          jobs = jobsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RetrieveJobsEvent(jobState, jobType, jobs);
  }

  @Override
  public void toJson(JsonWriter writer, RetrieveJobsEvent value) throws IOException {
    writer.beginObject();
    writer.name("jobState");
    jobStateAdapter.toJson(writer, value.getJobState());
    writer.name("jobType");
    jobTypeAdapter.toJson(writer, value.getJobType());
    // A null list is left out entirely rather than written as JSON null, so an absent key stays
    // absent after a round trip.
    if (value.getJobs() != null) {
      writer.name("jobs");
      jobsAdapter.toJson(writer, value.getJobs());
    }
    writer.endObject();
  }
}
