/*
 * A singleton initializer that returns a new, empty, mutable ArrayList on every call.
 * ChangeBackgroundActivity uses it to create its tab fragment list lazily.
 */
package app.background.main;

import java.util.ArrayList;
import java.util.List;

import app.background.change.ui.page.tab.TabContentFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListFactory extends Lambda<List<TabContentFragment>> implements Function0<List<TabContentFragment>> {

    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public List<TabContentFragment> invoke() {
        return new ArrayList<>();
    }
}
