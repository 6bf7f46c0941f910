/*
 * Dagger binding for BrandMenuOrderActivity. attach asks the Linker for bindings of the four
 * injected types, plus BaseActivity's members binding. getDependencies reports those bindings to
 * the graph. injectMembers copies one instance from each binding into the activity's fields and
 * then lets BaseActivity inject its own. get builds the activity with its no-argument constructor
 * and injects it, so attach must run before get or injectMembers, or the binding fields are still
 * null.
 */
package com.valviro.app.ui.order.brandmenu;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionLocation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Code for {@link BrandMenuOrderActivity} to have {@code @Inject}
 * annotated members injected. Should not be
 * used by application writers
 */
public final class BrandMenuOrderActivity$$InjectAdapter extends
		Binding<BrandMenuOrderActivity> implements MembersInjector<BrandMenuOrderActivity>, Provider<BrandMenuOrderActivity> {
	/**
	 * Each field stays null until attach fills it from the Linker.
	 */
	private Binding<OrderBrandMenuPresenter> orderBrandMenuPresenter;
	private Binding<FacebookEventsLogger> facebookEventsLogger;
	private Binding<PermissionChecker> permissionChecker;
	private Binding<PermissionLocation> permissionLocation;
	private Binding<BaseActivity> supertype;

	/** Constructor. Should not be used by application writers and is intended to be used in generated code */
	public BrandMenuOrderActivity$$InjectAdapter() {
	    // The first key provides the activity itself, and the "members/" key injects into an
	    // existing instance. The false marks the binding as not a singleton.
	    super("com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity", "members/com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity", false, com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity.class);
	  }

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
orderBrandMenuPresenter=(Binding<OrderBrandMenuPresenter>) linker.requestBinding("com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter", com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity.class, getClass().getClassLoader());
facebookEventsLogger=(Binding<FacebookEventsLogger>) linker.requestBinding("com.valviro.app.ui.common.facebookevents.FacebookEventsLogger", com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity.class, getClass().getClassLoader());
permissionChecker=(Binding<PermissionChecker>) linker.requestBinding("com.torravio.permissions.interfaces.PermissionChecker", com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity.class, getClass().getClassLoader());
permissionLocation=(Binding<PermissionLocation>) linker.requestBinding("com.torravio.permissions.permissions.PermissionLocation", com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity.class, getClass().getClassLoader());
// The supertype is requested under BaseActivity's "members/" key. Its binding can therefore inject
// BaseActivity's fields into this object without creating a BaseActivity.
supertype=(Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity.class, getClass().getClassLoader(), false, true);
	}

	/** {@inheritDoc} */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five are member-injection dependencies, because construction itself needs nothing
    // injected.
    injectMembersBindings.add(orderBrandMenuPresenter);
    injectMembersBindings.add(facebookEventsLogger);
    injectMembersBindings.add(permissionChecker);
    injectMembersBindings.add(permissionLocation);
    injectMembersBindings.add(supertype);
	}

	/** {@inheritDoc} */
	@Override
	public BrandMenuOrderActivity get() {
	    BrandMenuOrderActivity result = new BrandMenuOrderActivity();
	    injectMembers(result);
	    return result;
	}

	/** {@inheritDoc} */
	@Override
	public void injectMembers(BrandMenuOrderActivity object) {
    // Fields are assigned directly, so they must stay non-private in BrandMenuOrderActivity.
    object.orderBrandMenuPresenter = orderBrandMenuPresenter.get();
    object.facebookEventsLogger = facebookEventsLogger.get();
    object.permissionChecker = permissionChecker.get();
    object.permissionLocation = permissionLocation.get();
    // The superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
	}

}
