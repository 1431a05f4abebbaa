/*
 * Declares the Dagger component that inherits the BaseComponent getters and adds two presenter
 * getters, depending on a BaseComponent instance.
 */
package de.syvorix.mobile.web.dagger;

import dagger.Component;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.web.ui.ExozetWebPresenter;
import de.syvorix.mobile.web.ui.document.UrlDocumentPresenter;

@Component(dependencies = BaseComponent.class, modules = WebModule.class)
public interface WebComponent extends BaseComponent {

  ExozetWebPresenter getWebPresenter();

  UrlDocumentPresenter getUrlDocumentPresenter();
}
