/*
 * Holds the injected ObtanoRepository in one final field and starts no work.
 */
package app.sync;

import androidx.lifecycle.ViewModel;

import app.callback.ObtanoRepository;

import javax.inject.Inject;

public final class RepositoryViewModelH extends ViewModel { public final ObtanoRepository repository; @Inject public RepositoryViewModelH(ObtanoRepository obtanoRepository) { this.repository = obtanoRepository; } }
