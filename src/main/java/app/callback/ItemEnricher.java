package app.callback;

import kotlin.jvm.functions.Function1;

import app.collection.BaseCollectionDao;

import com.bit.obtano.model.IssueGroup;

import java.util.List;

/**
 * Fills each IssueGroup with issues from source by priority: 0 the sale issues, 1 the rent issues,
 * any other value the cartoon issues of the group. The input list itself is changed and
 * returned, with one DAO query per group.
 */
public final class ItemEnricher implements Function1 {
    public final BaseCollectionDao source;
    public final int priority;

    public ItemEnricher(BaseCollectionDao source, int depth) {
        this.priority = depth;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        // The input must be a List of IssueGroup, or the loop throws ClassCastException.
        List groups = (List) o;
        switch (priority) {
            case 0:
                for (IssueGroup group : (List<IssueGroup>) groups) {
                    int groupId = group.getGroupId();
                    group.setIssues(source.loadSaleIssues(groupId));
                }
                return groups;
            case 1:
                for (IssueGroup group : (List<IssueGroup>) groups) {
                    int groupId = group.getGroupId();
                    group.setIssues(source.loadRentIssues(groupId));
                }
                return groups;
            default:
                for (IssueGroup group : (List<IssueGroup>) groups) {
                    int groupId = group.getGroupId();
                    group.setIssues(source.loadCartoonIssues(groupId));
                }
                return groups;
        }
    }
}
