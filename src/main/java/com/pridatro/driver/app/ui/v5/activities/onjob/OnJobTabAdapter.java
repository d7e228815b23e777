package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One tab per job of the plan, in plan order, sharing the screen width. A tab shows whether the
 * job is at pick-up or drop-off; a tap hands the job to the listener.
 */
public class OnJobTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final OnJobTabAdapter$OnTabClickListener listener;
    private final int screenWidth;
    final List<Job> jobs = new ArrayList<>();

    public OnJobTabAdapter(Context context, OnJobTabAdapter$OnTabClickListener listener, int screenWidth) {
        this.context = context;
        this.listener = listener;
        this.screenWidth = screenWidth;
    }

    public void setJobs(List<Job> jobs) {
        this.jobs.clear();
        if (jobs != null) {
            this.jobs.addAll(jobs);
        }
        notifyDataSetChanged();
    }

    /**
     * Hands each job list on to the tabs on the main thread.
     */
    public Observable.Transformer<List<Job>, List<Job>> sortJobs() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread()).doOnNext(this::setJobs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(context);
        tab.setGravity(Gravity.CENTER);
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tab) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Job job = jobs.get(position);
        TextView tab = (TextView) holder.itemView;
        tab.setMinWidth(screenWidth / Math.max(1, jobs.size()));
        tab.setText(JobFlags.Utils.isPickupState(job.getState()) ? R.string.pick_up : R.string.drop_off);
        tab.setOnClickListener(v -> listener.showJobDetail(job));
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }
}
