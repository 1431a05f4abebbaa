/*
 * Declares the section graph: it depends on BaseComponent and also extends it, so the base
 * accessors are exposed again, and it adds inject methods for the topic, category and category
 * overview activities.
 */
package de.syvorix.mobile.section.dagger;

import dagger.Component;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.section.ui.category.CategoryActivity;
import de.syvorix.mobile.section.ui.overview.CategoryOverviewActivity;
import de.syvorix.mobile.section.ui.topic.TopicOverviewActivity;

@Component(
    modules = SectionModule.class,
    dependencies = BaseComponent.class
)
public interface SectionComponent extends BaseComponent {

	void inject(TopicOverviewActivity activity);

	void inject(CategoryActivity activity);

	void inject(CategoryOverviewActivity activity);
}
