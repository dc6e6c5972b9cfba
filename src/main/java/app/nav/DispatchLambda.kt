/*
 * Builds and wires objects on demand from a single no-argument function type, where an integer
 * picks one of fifteen bodies and the single argument is cast to whatever that body needs. The
 * largest body creates a NavController for a host fragment, moves it onto the fragment's lifecycle
 * and view-model store, registers navigators, restores saved back-stack state and then sets a
 * graph. Other bodies open a database helper, reserve a data-store file under a shared lock,
 * dismiss a dialog, finish a transition or build a polymorphic serial descriptor. Nothing is
 * cached, so each invoke call repeats its body's work.
 */
package app.nav

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.fragment.NavHostFragment

import app.adapter.ObserverAdapter
import app.builders.SerialDescriptors
import app.common.ReferenceHolder
import app.datastore.FileHolder
import app.datastore.LifecycleHolder
import app.descriptors.PolymorphicDescriptor
import app.descriptors.SerialDescriptor
import app.descriptors.SerialDescriptorHolder
import app.descriptors.SerialKinds
import app.dialog.DialogHolder
import app.holder.LazyHolder
import app.motion.MaterialTransition
import app.navfragment.NavStateSaver
import app.navfragment.NavigationDispatcher
import app.navfragment.NavigationRecord
import app.serialization.SerialModuleHolder
import app.sqlite.DatabaseConfig
import app.sqlite.DatabaseOpenHelper
import app.support.SerialHelper
import app.transition.TransitionHolder
import app.ui.HttpDialog

// Shared no-argument lambda: [kind] selects which body runs on [argument].
internal class DispatchLambda(private val kind: Int, private val argument: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val c = argument as NavController
            NavInflater(c.context, c.navigatorProvider)
        }
        1 -> {
            // Only the URI pattern is set here, so the deep link gets the builder's own action and
            // MIME type.
            val b = UriPatternBuilder()
            b.uriPattern = argument as String
            NavDeepLink(b.uriPattern, b.action, b.mimeType)
        }
        // The steps run in a fixed order: lifecycle, view model, navigators, saved state, then
        // graph, because setGraph needs the view model and any restored state already in place.
        2 -> {
            val f = argument as NavHostFragment
            // A null context means the fragment is not attached yet, and error() then throws an
            // IllegalStateException.
            val context = f.context
                ?: error("NavController cannot be created before the fragment is attached")
            val c = NavController(context)
            // The observer is first removed from any earlier owner, so the controller never
            // follows two lifecycles at once.
            if (f != c.lifecycleOwner) {
                val owner = c.lifecycleOwner
                val observer = c.lifecycleObserver
                if (owner != null) {
                    val lifecycle = owner.lifecycle
                    lifecycle?.removeObserver(observer)
                }
                c.lifecycleOwner = f
                f.lifecycle.addObserver(observer)
            }
            val storeOwner = f.viewModelStore
            val callbacksFactory = NavControllerViewModel.FACTORY
            if (c.viewModel != ViewModelProvider(storeOwner, callbacksFactory).get(NavControllerViewModel::class)) {
                // Swapping the view model is allowed only while the back queue is empty; otherwise
                // check() throws.
                check(c.backQueue.isEmpty()) {
                    "ViewModelStore should be set before setGraph call"
                }
                val vmFactory = ViewModelProvider(storeOwner, callbacksFactory)
                c.viewModel = vmFactory.get(NavControllerViewModel::class)
            }
            val uriProvider = c.navigatorProvider
            val hostCtx = f.requireContext()
            val fragment = f.childFragmentManager
            // Both navigators use the fragment's child fragment manager, so their destinations are
            // hosted inside this fragment.
            uriProvider.addNavigator(NavigationDispatcher(hostCtx, fragment))
            uriProvider.addNavigator(
                NavigationRecord(
                    f.requireContext(),
                    f.childFragmentManager,
                    if (f.id == 0 || f.id == -1) 2131362716 else f.id,
                ),
            )
            // This returns null on a first start and null again after one read, so restoring can
            // happen at most once per registry restore.
            val navState = f.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                // The class loader must be set before the parcelable arrays below are read, or
                // their entries cannot be unparcelled.
                navState.classLoader = context.classLoader
                c.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                val parcelables = navState.getParcelableArray("android-support-nav:controller:backStack")
                c.backStackToRestore = parcelables
                // The map is cleared before refilling, so no saved stacks from an earlier state
                // remain.
                c.backStackStates.clear()
                val backStackIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackStringIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids and strings are paired by position, e.g. [5, 7] and ["a", "b"] give 5 to "a"
                // and 7 to "b".
                if (backStackIds != null && backStackStringIds != null) {
                    var index = 0
                    for (destId in backStackIds) {
                        c.backStackMap[destId] = backStackStringIds[index++]
                    }
                }
                val backStackStates = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (id in backStackStates) {
                        // Each saved stack is stored under its own key ending in its id, and ids
                        // with no stored array are skipped.
                        val backStack = navState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (backStack != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(backStack.size)
                            for (parcelable in backStack) {
                                deque.add(parcelable as NavBackStackEntryState)
                            }
                            c.backStackStates[id] = deque
                        }
                    }
                }
                c.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registering after the read lets the next save write the controller's state back
            // under the same key.
            f.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavStateSaver(0, c))
            val graphIdBundle = f.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            // A restored graph id is used in place of the one from the fragment's arguments.
            if (graphIdBundle != null) f.graphId = graphIdBundle.getInt("android-support-nav:fragment:graphId")
            f.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavStateSaver(1, f))
            // Zero means no graph; if the arguments also give 0, the controller is returned
            // without a graph.
            if (f.graphId != 0) {
                c.setGraph(
                    (c.navInflater.value as NavInflater).inflate(f.graphId),
                    null,
                )
            } else {
                val arguments = f.arguments
                val graphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    c.setGraph((c.navInflater.value as NavInflater).inflate(graphId), startDestinationArgs)
                }
            }
            c
        }
        3 -> argument as List<*>
        4 -> {
            val holder = argument as LifecycleHolder
            ObserverAdapter(holder)
        }
        5 -> (argument as Array<*>).iterator()
        6 -> (argument as LazyHolder).get()
        7 -> {
            val config = argument as DatabaseConfig
            if (Build.VERSION.SDK_INT >= 23) {
                config.name
            }
            val helper: SQLiteOpenHelper =
                DatabaseOpenHelper(config.context, config.name, ReferenceHolder(21), config.callback)
            // The helper is only set up here; the database itself is opened later, when the helper
            // is first used.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        8 -> (argument as ViewModelStoreOwner).savedStateHandlesVM
        9 -> argument
        10 -> {
            val file = (argument as FileHolder).produceFile()
            val absolutePath = file.absolutePath
            // Check and register under one lock so two stores cannot claim the same file.
            synchronized(FileHolder.activeFilesLock) {
                val allocated = FileHolder.activeFiles
                // A path already in the set makes check() throw; the path is added only after the
                // check passes.
                check(!allocated.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. " +
                        "You should either maintain your DataStore as a singleton or confirm that " +
                        "there is no two DataStore's active on the same file (by confirming that " +
                        "the scope is cancelled)."
                }
                allocated.add(absolutePath)
            }
            file
        }
        11 -> {
            val holder = argument as DialogHolder
            val dialog = holder.dialog as HttpDialog
            dialog.dismiss()
            Unit
        }
        12 -> {
            val holder = argument as TransitionHolder
            val transition = holder.transition as MaterialTransition
            // With a long duration nothing happens here; otherwise the animating flag is cleared
            // before the callback runs.
            if (!transition.useLongDuration) {
                transition.isAnimating = false
                @Suppress("UNCHECKED_CAST")
                (holder.callback as () -> Unit)()
            }
            Unit
        }
        13 -> {
            val buildSerialDescriptor = SerialDescriptors
            val altKinds = SerialKinds
            val freeTypes = arrayOfNulls<SerialDescriptor>(0)
            val signatureHolder = argument as SerialModuleHolder
            // The base descriptor gets an empty type-parameter array, and its child elements are
            // added by the builder object.
            val baseDescriptor = buildSerialDescriptor.build(
                "kotlinx.serialization.Polymorphic",
                altKinds,
                freeTypes,
                PolymorphicBuilder(12, signatureHolder),
            )
            val baseClass = signatureHolder.baseClass
            PolymorphicDescriptor(baseDescriptor, baseClass)
        }
        else -> {
            val descriptor = argument as SerialDescriptorHolder
            // Any kind outside 0 to 13 ends here and hashes the descriptor together with its type
            // parameters.
            SerialHelper.hashCodeOf(descriptor, descriptor.typeParameters)
        }
    }
}
