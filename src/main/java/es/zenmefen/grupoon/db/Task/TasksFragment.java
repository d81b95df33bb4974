/*
 * Fragment that lists the tasks of the place stored as the logged server UUID in shared
 * preferences. When its view is built, it loads those tasks from the local database, attaches each
 * task's triggers and rules with one query per task, and hands the list to a TaskAdapter in a
 * vertical RecyclerView with dividers. It shows either the list or an empty-state text, decided
 * once from whether any task was loaded.
 */
package es.zenmefen.grupoon.db.Task;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.api.MySharedPreferences;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.util.List;

public class TasksFragment extends Fragment {

    private RecyclerView listTasks;
    private TextView emptyTaskListTextView;

    public static TasksFragment newInstance() {
        return new TasksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tasks, container, false);
        listTasks = rootView.findViewById(R.id.list_tasks);
        listTasks.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        emptyTaskListTextView = rootView.findViewById(R.id.empty_tasks_list);


        // A freshly inflated RecyclerView has no adapter, so the load runs on every onCreateView.
        if (listTasks.getAdapter() == null) {
            setupListTasksView();
        }

        return rootView;
    }


    private void setupListTasksView() {
        // All these queries run synchronously on the thread that calls onCreateView.
        List<Task> tasks = AppDatabase.getInstance(getActivity()).taskDao().selectAll(MySharedPreferences.getLoggedServerUUID());
        for(Task task : tasks) {
            task.setTaskTriggers(AppDatabase.getInstance(getActivity()).taskDao().selectTaskTriggersForTask(task.getIPlaceId(), task.getTaskId()));
            task.setTaskRules(AppDatabase.getInstance(getActivity()).taskDao().selectTaskRulesForTask(task.getIPlaceId(), task.getTaskId()));
        }
        listTasks.setAdapter(new TaskAdapter(tasks));
        listTasks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listTasks.setItemAnimator(new DefaultItemAnimator());
        // Visibility is set only here, so toggling a task later does not change which view is
        // shown.
        if (tasks.isEmpty()) {
            listTasks.setVisibility(View.GONE);
            emptyTaskListTextView.setVisibility(View.VISIBLE);
        } else {
            listTasks.setVisibility(View.VISIBLE);
            emptyTaskListTextView.setVisibility(View.GONE);
        }
    }
}
