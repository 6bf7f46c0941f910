/*
 * Lets the injection framework supply BifurcatorActivity. The linker calls attach, which resolves
 * the qualified BooleanPreference and a members-only binding for the superclass. getDependencies
 * reports both as members-injection dependencies, and injectMembers fills the activity's field
 * before the superclass fields. attach must have finished first, or the lateinit bindings throw
 * when read.
 */
package com.valviro.app.ui.payandgo

import com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity
import com.torravio.valviro.core.data.preferences.BooleanPreference
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker
import javax.inject.Provider

class `BifurcatorActivity$$InjectAdapter`(
) : Binding<BifurcatorActivity>(
        "com.valviro.app.ui.payandgo.BifurcatorActivity",
        "members/com.valviro.app.ui.payandgo.BifurcatorActivity",
        false,
        BifurcatorActivity::class.java), MembersInjector<BifurcatorActivity>, Provider<BifurcatorActivity> {
  /**
   * The key string joins the qualifier annotation and the type, and must match the key the
   * preference was bound under.
   */
  private lateinit var firstPayAngGoTutorialShownPref: Binding<BooleanPreference>
  private lateinit var supertype: Binding<ScannerQRBaseActivity>

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    firstPayAngGoTutorialShownPref = linker.requestBinding(
            "@com.torravio.valviro.core.data.preferences.annotations.FirstPayAndGoTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference",
            BifurcatorActivity::class.java, javaClass.classLoader) as Binding<BooleanPreference>
    // Requested as a members-only binding, so the superclass fields get injected without
    // constructing a ScannerQRBaseActivity. Null until it is linked: the linker attaches again.
    supertype = (linker.requestBinding(
            "members/com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity",
            BifurcatorActivity::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ScannerQRBaseActivity>
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
    // Neither binding is listed under getBindings, so the linker treats both as field injections
    // only.
    injectMembersBindings.add(firstPayAngGoTutorialShownPref)
    injectMembersBindings.add(supertype)
  }

  override fun injectMembers(target: BifurcatorActivity) {
    target.firstPayAngGoTutorialShownPref = firstPayAngGoTutorialShownPref.get()
    // Fills the superclass fields after this class's own field.
    supertype.injectMembers(target)
  }

  override fun get(): BifurcatorActivity {
    // Built with the no-argument constructor, then injected exactly as an existing instance would
    // be.
    val target = BifurcatorActivity()
    injectMembers(target)
    return target
  }
}
