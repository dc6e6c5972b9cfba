/*
 * Holds the injected ObtanoRepository in one final field and starts no work.
 */
package app.sync;

import androidx.lifecycle.ViewModel;

import app.callback.ObtanoRepository;

import javax.inject.Inject;

public final class RepositoryViewModelD1 extends ViewModel { public final ObtanoRepository repository; @Inject public RepositoryViewModelD1(ObtanoRepository repository) { this.repository = repository; } }
