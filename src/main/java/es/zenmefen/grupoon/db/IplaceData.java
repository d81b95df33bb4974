package es.zenmefen.grupoon.db;

import android.content.Context;

import es.zenmefen.grupoon.db.Camera.Camera;
import es.zenmefen.grupoon.db.Element.Element;
import es.zenmefen.grupoon.db.Gadget.Gadget;
import es.zenmefen.grupoon.db.Rule.GadgetRuleJoin;
import es.zenmefen.grupoon.db.Rule.Rule;
import es.zenmefen.grupoon.db.Section.GadgetSectionJoin;
import es.zenmefen.grupoon.db.Section.Section;
import es.zenmefen.grupoon.db.Task.Task;
import es.zenmefen.grupoon.db.Task.TaskRule;
import es.zenmefen.grupoon.db.Task.TaskTrigger;
import es.zenmefen.grupoon.db.Utils.AppDatabase;
import es.zenmefen.grupoon.db.Widget.GadgetWidgetJoin;
import es.zenmefen.grupoon.db.Widget.Widget;

import java.util.List;

/**
 * The answer of api/v1/iplacedata: the rows of one iPlace. A list the server leaves out is
 * unchanged.
 */
public class IplaceData {

    private String iPlaceId;
    private Long sync;
    private List<Section> sections;
    private List<Gadget> gadgets;
    private List<GadgetSectionJoin> gadgetSections;
    private List<Element> elements;
    private List<Rule> rules;
    private List<GadgetRuleJoin> gadgetRules;
    private List<Widget> widgets;
    private List<GadgetWidgetJoin> gadgetWidgets;
    private List<Camera> cameras;
    private List<Task> tasks;
    private List<TaskTrigger> taskTriggers;
    private List<TaskRule> taskRules;

    public String getiPlaceId() {
        return iPlaceId;
    }

    public Long getSync() {
        return sync;
    }

    /**
     * Full sync: the iPlace's rows are replaced by these lists. Deleting the parents (sections,
     * gadgets, rules, tasks) takes their links, elements, triggers and task rules with them.
     */
    public void clearAndInsertAllInDatabase(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        db.runInTransaction(() -> {
            db.sectionDao().delete(iPlaceId);
            db.gadgetDao().delete(iPlaceId);
            db.ruleDao().delete(iPlaceId);
            db.widgetDao().delete(iPlaceId);
            db.cameraDao().delete(iPlaceId);
            db.taskDao().delete(iPlaceId);
            insertLists(db);
        });
    }

    /**
     * Partial sync: each row sent replaces the stored row with the same key.
     */
    public void updateIplaceData(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        db.runInTransaction(() -> insertLists(db));
    }

    // Parents go in before the rows that reference them.
    private void insertLists(AppDatabase db) {
        if (sections != null) db.sectionDao().insertAll(sections);
        if (gadgets != null) db.gadgetDao().insertAll(gadgets);
        if (gadgetSections != null) db.gadgetSectionDao().insertAll(gadgetSections);
        if (elements != null) db.elementDao().insertAll(elements);
        if (rules != null) db.ruleDao().insertAll(rules);
        if (gadgetRules != null) db.gadgetRuleDao().insertAll(gadgetRules);
        if (widgets != null) db.widgetDao().insertAll(widgets);
        if (gadgetWidgets != null) db.widgetDao().insertAllGadgetsWidgets(gadgetWidgets);
        if (cameras != null) db.cameraDao().insertAll(cameras);
        if (tasks != null) db.taskDao().insertAll(tasks);
        if (taskTriggers != null) db.taskDao().insertAllTaskTrigger(taskTriggers);
        if (taskRules != null) db.taskDao().insertAllTaskRules(taskRules);
    }
}
