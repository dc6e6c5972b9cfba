/*
 * Shows an author's profile as header views plus a ViewPager2 with three child pages joined to a
 * TabLayout. The host context must implement BaseComponent, whose reloadTimeline is called on
 * every start. onViewCreated resolves the author and profile IDs and hands them to each page
 * through its arguments. It also wires the edit and message buttons and routes ProfileViewModel's
 * profileState to AuthorProfileStateObserver. When the shown profile is the signed-in one,
 * onResume refreshes the name and picture from SessionPrefs.
 */
package com.bit.obtano.social.profile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.bit.obtano.R
import app.core.SessionPrefs
import app.profile.hilt.HiltAuthorProfileFragment
import app.databinding.FragmentAuthorProfileBinding
import app.profile.hilt.AuthorProfileClickListener
import app.profile.hilt.AuthorProfileStateObserver
import profile.ProfilePagerAdapter
import app.profile.model.Profile
import viewmodels.ProfileViewModel
import com.bit.obtano.social.post.ui.PostFragment
import com.bit.obtano.social.review.ui.ReviewFragment
import com.bit.obtano.ui.fragment.OspSeriesByAuthorFragment
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import timeline.BaseComponent

class AuthorProfileFragment : HiltAuthorProfileFragment() {
    @Inject lateinit var prefUtil: SessionPrefs
    lateinit var binding: FragmentAuthorProfileBinding

    /**
     * Set in onAttach, which is why onStart checks it for null before calling.
     */
    private var reloadListener: BaseComponent? = null

    /**
     * Read from the arguments in onViewCreated; onResume compares it with the session's profile
     * ID, which works because onViewCreated runs before the first onResume.
     */
    @JvmField var profileId = 0
    /**
     * Prefers a nonzero stored value over the argument; see onViewCreated.
     */
    private var authorId = 0
    lateinit var viewPagerAdapter: ProfilePagerAdapter
    lateinit var profile: Profile
    private val viewModel: ProfileViewModel by lazy { ViewModelProvider(this).get(ProfileViewModel::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseComponent fails here with a ClassCastException naming the
        // context, so the fragment can't be attached to it at all.
        try {
            reloadListener = context as BaseComponent
        } catch (castException: ClassCastException) {
            /** The activity does not implement the listener.  */
            throw ClassCastException(
                "$context must implement ReloadingTimelineListener"
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_author_profile, container, false)
        // Tracks the ID of the next view to find; if, say, cover is missing, the code leaves the
        // nested checks with resourceID set to R.id.cover, and the exception names it.
        var resourceID: Int = R.id.app_bar_layout
        val appBarLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.app_bar_layout)
        if (appBarLayout != null) {
            resourceID = R.id.banner
            val banner = ViewBindings.findChildViewById<RecyclerView>(view, R.id.banner)
            if (banner != null) {
                resourceID = R.id.btn_edit
                val btnEdit = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_edit)
                if (btnEdit != null) {
                    resourceID = R.id.btn_message
                    val btnMessage = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_message)
                    if (btnMessage != null) {
                        resourceID = R.id.cover
                        val cover = ViewBindings.findChildViewById<ImageView>(view, R.id.cover)
                        if (cover != null) {
                            resourceID = R.id.iv_author_image
                            val ivAuthorImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_author_image)
                            if (ivAuthorImage != null) {
                                resourceID = R.id.progress_bar
                                val progressBar = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.progress_bar)
                                if (progressBar != null) {
                                    resourceID = R.id.tab_layout
                                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                                    if (tabLayout != null) {
                                        resourceID = R.id.tv_name
                                        val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                                        if (tvName != null) {
                                            resourceID = R.id.view_pager
                                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                                            if (viewPager != null) {
                                                // The cast assumes the inflated root is a
                                                // NestedScrollView.
                                                this.binding =
                                                    FragmentAuthorProfileBinding(
                                                        view as NestedScrollView,
                                                        appBarLayout,
                                                        banner,
                                                        btnEdit,
                                                        btnMessage,
                                                        cover,
                                                        ivAuthorImage,
                                                        progressBar,
                                                        tabLayout,
                                                        tvName,
                                                        viewPager
                                                    )
                                                val root = this.binding.root
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(resourceID)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * These lifecycle overrides only call through to the base class and add nothing.
     */
    override fun onPause() {
        super.onPause()
    }
    override fun onStop() {
        super.onStop()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Applies only to the signed-in user's own profile: the name comes from the "profile_name"
        // preference, or empty if it is unset, and the picture comes from profileThumb, with
        // ic_brush_cover shown while loading and on failure.
        if (profileId == prefUtil.profileId){
            binding.tvName.text = prefUtil.appPrefs.getString("profile_name","")
            Glide.with(requireContext())
                .load(prefUtil.profileThumb)
                .centerCrop()
                .placeholder(R.drawable.ic_brush_cover)
                .error(R.drawable.ic_brush_cover)
                .into(binding.ivAuthorImage)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including a return from another screen, so the host reloads its
        // timeline every time this fragment is started.
        if (reloadListener != null) {
            reloadListener!!.reloadTimeline()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A stored author_id other than 0 wins; otherwise the argument is used, and it must be
        // present as an Int or the cast throws. For example, stored 0 and argument 42 give
        // authorId 42, while stored 7 gives 7 whatever the argument.
        authorId =
            if (prefUtil.appPrefs.getInt("author_id", 0) != 0)
                prefUtil.appPrefs.getInt("author_id", 0)
            else arguments?.get("author_id") as Int
        // There is no fallback here: the arguments must carry an Int under "profile_id".
        profileId = arguments?.get("profile_id") as Int
        //Simple logic for Viewpager adapter and Tab layout.
        viewPagerAdapter = ProfilePagerAdapter(requireActivity())
        OspSeriesByAuthorFragment()
        val popularSeriesFragment = OspSeriesByAuthorFragment::class.java.newInstance().apply {
            // The Series and Reviews pages receive identical arguments: the profile ID under
            // "author_profile_id" and the resolved authorId under "author_id". The Timeline page
            // gets the same two values through PostFragment.newInstance.
            arguments = Bundle().apply {
                putInt("author_profile_id", profileId)
                putInt("author_id", this@AuthorProfileFragment.authorId)
            }
        }
        PostFragment()
        val postFragment = PostFragment.newInstance(profileId, authorId)
        ReviewFragment()
        val reviewFragment = ReviewFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putInt("author_profile_id", profileId)
                putInt("author_id", this@AuthorProfileFragment.authorId)
            }
        }
        // Pages are added in the order Series, Timeline, Reviews, and the tab strategy below reads
        // each title back by position from this same adapter.
        viewPagerAdapter.addFragment(popularSeriesFragment, "Series")
        viewPagerAdapter.addFragment(postFragment, "Timeline")
        viewPagerAdapter.addFragment(reviewFragment, "Reviews")
        binding.viewPager.adapter = viewPagerAdapter
        // Add tabs
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // attach() creates one tab per adapter page and keeps tab selection and page swipes in
        // step.
        val layoutMediator = TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy)
        layoutMediator.attach()


        // Both buttons use the same listener class; the second argument, 0 or 1, is what tells the
        // edit and message clicks apart.
        binding.btnEdit.setOnClickListener(AuthorProfileClickListener(this, 0))
        binding.btnMessage.setOnClickListener(AuthorProfileClickListener(this, 1))
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.profileState.observe(viewLifecycleOwner,AuthorProfileStateObserver(this))

    }
}
