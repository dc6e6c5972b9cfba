package app.playback;

import g9.e_2;

import java.util.List;

import q4.x_2;

import x3.A0_2;
import x3.B0_2;
import x3.T0_2;
import x3.f0_2;
import x3.h0_2;
import x3.o_2;
import x3.x0_2;
import x3.z0_2;

/**
 * Only playback state changes reach the controller; every other callback does nothing.
 */
public final class PlaybackListener implements A0_2 {

	public final PlaybackController controller;

	public PlaybackListener(PlaybackController controller) {
		this.controller = controller;
	}

	@Override
	public void A(T0_2 tracks) {
	}

	@Override
	public void E(x0_2 parameters) {
	}

	@Override
	public void G(boolean value) {
	}

	@Override
	public void a(int value) {
	}

	@Override
	public void b(int value) {
	}

	@Override
	public void c(o_2 info) {
	}

	@Override
	public void d(z0_2 info) {
	}

	@Override
	public void e(x_2 info) {
	}

	@Override
	public void g(boolean value) {
	}

	@Override
	public void h(f0_2 item, int reason) {
	}

	@Override
	public void j(boolean value) {
	}

	@Override
	public void k(List cues) {
	}

	@Override
	public void l(c4.d_2 metadata) {
	}

	@Override
	public void m(int playbackState, boolean playWhenReady) {
		// Buffering stamps startTime and READY logs the gap, e.g. buffering at 1000 ms and ready
		// at 1450 ms logs 450. Other states are ignored.
		switch (playbackState) {
		case 3:
			g9.c_2 log = e_2.a;
			log.b("onPlayerStateChanged: READY", new Object[0]);
			// If READY arrives without a prior buffering state, this measures from an older
			// startTime.
			log.b("onPlayerStateChanged: TIME ELAPSED: %s", System.currentTimeMillis() - controller.startTime);
			// Ready to play / Active
			break;
		case 2:
			e_2.a.b("onPlayerStateChanged: BUFFERING", new Object[0]);
			controller.startTime = System.currentTimeMillis();
			// Buffering
			break;
		case 4:
			// Playback ended
			controller.setState(2);
			break;
		}
	}

	@Override
	public void n(int value, boolean flag) {
	}

	@Override
	public void p(float volume) {
	}

	@Override
	public void r(h0_2 info) {
	}

	@Override
	public void s(int value) {
	}

	@Override
	public void t(Q3.c_2 cueGroup) {
	}

	@Override
	public void v(o_2 info) {
	}

	@Override
	public void y(int width, int height) {
	}

	@Override
	public void z(int reason, B0_2 oldPosition, B0_2 newPosition) {
	}
}
