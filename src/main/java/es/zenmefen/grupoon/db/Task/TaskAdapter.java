/*
 * Shows each Task as a row with its name and an off/on pair of radio buttons, and lets the user
 * switch a task remotely. A click first goes through a network check and then the Api call. Only a
 * successful response changes the Task object, redraws its row and writes the new flag to the
 * local database; every failure path only shows a toast.
 */
package es.zenmefen.grupoon.db.Task;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.Api;
import es.zenmefen.grupoon.api.ApiCloudService;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.util.ToastUtil;
import es.zenmefen.grupoon.util.Util;

import java.util.List;

import retrofit2.Response;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TasksViewHolder> {

    /**
     * This is the same list the caller passed in, not a copy, and row positions come from it.
     */
    private List<Task> tasks;


    public TaskAdapter(List<Task> tasks) {
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public TasksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_task, parent, false);
        return new TasksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TasksViewHolder holder, int position) {
        Task task = tasks.get(position);
        holder.bindTask(task);
    }


    @Override
    public int getItemCount() {
        return tasks.size();
    }

    class TasksViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private RadioButton rbOff;
        private RadioButton rbOn;

        TasksViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.itemname);
            this.rbOff = itemView.findViewById(R.id.rb_off);
            this.rbOn = itemView.findViewById(R.id.rb_on);

        }

        void bindTask(Task task) {
            name.setText(task.getName());
            rbOff.setChecked(!task.isActivated());
            rbOn.setChecked(task.isActivated());

            // Listeners are set on each bind because holders are reused, so each click acts on the
            // task that was bound last.
            rbOff.setOnClickListener(view -> setTaskStatus(task, false));

            rbOn.setOnClickListener(view -> setTaskStatus(task, true));
        }

        private void setTaskStatus(Task task, boolean activated) {
            if (Util.isNetworkAvailable(itemView.getContext())) {
                // The task id goes to the server as a string; the place id is not sent.
                Api.setTaskStatus("" + task.getTaskId(), activated, new ApiCloudService.ApiCloudCallback() {
                    @Override
                    public void successful(Response response) {
                        if (response.isSuccessful()) {
                            // The model changes first, so the rebind triggered by
                            // notifyItemChanged reads the new flag; the database row is then
                            // updated by task id and place id with 1 or 0.
                            task.setActivated(activated);
                            notifyItemChanged(tasks.indexOf(task));
                            AppDatabase.getInstance(itemView.getContext()).taskDao().updateTask(activated?1:0, task.getTaskId(), task.getIPlaceId());
                        } else {
                            // A reply that is not successful leaves both the Task and the database
                            // as they were.
                            ToastUtil.toast(itemView.getContext(), R.string.task_not_executed,true);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        ToastUtil.toast(itemView.getContext(), R.string.could_not_connect_server,true);
                    }

                });
            } else {
                ToastUtil.toast(itemView.getContext(), R.string.no_internet,true);
            }
        }

    }


}
