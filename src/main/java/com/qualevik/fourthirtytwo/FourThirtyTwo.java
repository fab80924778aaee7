/*
 * Plays bundled audio tracks from a scrollable list, one at a time, through a single MediaPlayer
 * field. Each new selection stops, releases and replaces that player. onCreate wires every widget:
 * a toggle that sets the loop flag, a volume bar bound to the music stream through AudioManager,
 * an info button, a stop button and a button that opens a store listing. A tap on list row N plays
 * the raw resource matched to N, and a long press on the same row shows a dialog describing it, so
 * both handlers depend on the row order built into soundmenu. The loop flag is restored from
 * shared preferences in onCreate and saved in onStop, a one-time notice appears while the
 * first-run key is unset, and onDestroy releases the player.
 */
package com.qualevik.fourthirtytwo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import java.util.ArrayList;

/**
 * Registers itself as the volume bar's listener, so the three SeekBar callbacks at the end of the
 * class receive every progress change of sb, including changes made from code in setVolume.
 */
public class FourThirtyTwo extends Activity
                     implements SeekBar.OnSeekBarChangeListener{
	
	/**
	 * One preference file holds both "firstrun31" and "loopval".
	 */
	public static final String PREFS_NAME = "FirstRunPref";
	/**
	 * Bound in onCreate; its checked state is copied into loop by the change listener, and it is
	 * set from the saved "loopval" preference at startup.
	 */
	ToggleButton toggle;
	Button instruct, stop, download;
	/**
	 * Player for the current track. It is null until the first row is tapped and is replaced on
	 * every later tap, so at most one player is held at a time.
	 */
	MediaPlayer mp;
	/**
	 * Read only when a chakra track (rows 0 to 13) starts. Changing it later does not affect the
	 * track already playing, because setLooping is called only at start.
	 */
	boolean loop=false;
	/**
	 * Reassigned in onCreate and onStop, each time to the same private "FirstRunPref" file.
	 */
	SharedPreferences settings;
	/**
	 * Row labels in order. Index i here is the position passed to both list listeners, so each
	 * label must stay at the index whose branches play and describe it.
	 */
	ArrayList<String> soundmenu;
	ListView soundlist;
	SeekBar sb;
	AudioManager am;
	/**
	 * Last values read by setVolume: max is the music stream's highest volume index and cur its
	 * current index.
	 */
	int max,cur;
	/**
	 * Releases the current player, if any, when the activity is destroyed, which ends playback.
	 * When the activity is only stopped (for example by leaving with the home button), this does
	 * not run and the track keeps playing. The null check covers the case where no row was ever
	 * tapped.
	 */
	@Override
	protected void onDestroy(){
		super.onDestroy();
		if(mp!=null){
			mp.release();
		}
	}
	
	/**
	 * Saves the loop flag each time the activity leaves the screen, so the next onCreate can
	 * restore the toggle. commit writes synchronously before onStop returns; its boolean result is
	 * ignored.
	 */
	@Override
	protected void onStop(){
			super.onStop();
			// Fetched again here rather than read from the field, but it names the same file that
			// onCreate uses.
			settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	        settings.edit().putBoolean("loopval", loop).commit();
	}

	/**
	 * Builds the screen and attaches every listener, and the order matters in a few places. The
	 * AudioManager must be fetched before setVolume runs. The toggle listener is attached before
	 * the saved loop value is applied, so the field and the toggle end up in the same state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Points the hardware volume keys at the music stream, the same stream the volume bar and
		// the players use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		 // Built once and kept final so the download button's anonymous listener can capture and
		 // reuse it.
		 final Intent newAppListing = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.qualevik.bct"));
		
		 instruct = findViewById(R.id.button1);
		 stop = findViewById(R.id.button2);
		 download = findViewById(R.id.buttondownload);
		 toggle = findViewById(R.id.toggle);
		 sb = findViewById(R.id.volumebar);
		 // The listener is attached before setVolume, so the setProgress call inside setVolume
		 // also goes through onProgressChanged.
		 sb.setOnSeekBarChangeListener(this);
		 // Must be assigned before setVolume on the next line, which reads stream volumes through
		 // am, and before any progress callback uses it.
		 am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		 // Initial sync of the bar to the system volume. For example, a stream with max 15 and
		 // current 7 gives a bar from 0 to 15 sitting at position 7.
		 setVolume();
		 
		 // Only copies the checked state into loop; it neither restarts nor reconfigures the
		 // current player.
		 toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Both branches mirror isChecked, so after each toggle change loop equals the
				// toggle's checked state.
				if(isChecked){
				loop = true;
				} else {
				loop = false;
				}
			}
			 
		 });
		 
		 settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		 // The default of true means an absent key counts as a first run, so the notice shows on
		 // the first launch.
		 if (settings.getBoolean("firstrun31", true)) {
			 
			 alertbox("What's New?", "V3.1 \n\n- Fixed all the selections where there was a click at the end of the track. (Thank you for the feedback on this one!)\n\n - Close to 7 years after the original release, I'm excited to announce that I've re-designed the app and implemented some of the great user feedback I received. If you select the 'Get New App' button, it will take you to the new listing! As always, free and ad-free. \n\nStay healthy, stay light, and be gentle on yourselves in this trying time. Much love.");

			 
		 }
		 // Written on every launch, not only after the notice, so the notice shows once. The
		 // dialog's show call returns at once, so this line runs while the dialog is still on
		 // screen.
		 settings.edit().putBoolean("firstrun31", false).commit();
		 
			 
		 // Assigns the saved value to loop and branches on it in one step; the default of false
		 // keeps looping off until the user turns it on. setChecked fires the toggle listener only
		 // when the state actually changes, and that listener writes the same value back into
		 // loop.
		 if(loop=settings.getBoolean("loopval", false)){
			 toggle.setChecked(true); 
		 }
		 else {
			 toggle.setChecked(false);
		 }
			 
		 // Twenty-two rows. Rows 0 to 13 are seven chakra pairs, each plain first and then with
		 // background music, and rows 14 to 21 are the Solfeggio tracks.
		 soundmenu = new ArrayList<String>();
		 soundmenu.add("Root Chakra (Binaural Only)");
		 soundmenu.add("Root Chakra (Mellowed Echo)");
		 soundmenu.add("Sacral Chakra (Binaural Only)");
		 soundmenu.add("Sacral Chakra (70's Dawn)");
		 soundmenu.add("Solar Plexus Chakra (Binaural Only)");
		 soundmenu.add("Solar Plexus Chakra (Moonlight Lounge)");
		 soundmenu.add("Heart Chakra (Binaural Only)");
		 soundmenu.add("Heart Chakra (Shuma & Theory Of Light)");
		 soundmenu.add("Throat Chakra (Binaural Only)");
		 soundmenu.add("Throat Chakra (Hestia's Breeze)");
		 soundmenu.add("Third Eye Chakra (Binaural Only)");
		 soundmenu.add("Third Eye Chakra (Soul Victory)");
		 soundmenu.add("Crown Chakra (Binaural Only)");
		 soundmenu.add("Crown Chakra (Trance-mitting Over C's)");
		 soundmenu.add("Solfeggio Frequency (DNA Integrity & Repair)");
		 soundmenu.add("Solfeggio Frequency (Mental & Astral Projection)");
		 soundmenu.add("396 Hz Solfeggio w/ Sound Of Earth");
		 soundmenu.add("417 Hz Solfeggio w/ Sound Of Water");
		 soundmenu.add("528 Hz Solfeggio w/ Sound Of Fire");
		 soundmenu.add("639 Hz Solfeggio w/ Sound Of Wind");
		 soundmenu.add("741 Hz Solfeggio w/ Sound Of Saturn");
		 soundmenu.add("852 Hz Solfeggio w/ Sound Of Light");
		 
		 soundlist = findViewById(R.id.soundlist);
		 // Each row is inflated from the customlist layout, which ArrayAdapter treats as a
		 // TextView and fills with the label text.
		 soundlist.setAdapter(new ArrayAdapter<String>(this, R.layout.customlist, soundmenu));
		 
		 // Chakra tracks follow the loop toggle; the Solfeggio tracks always loop
		 soundlist.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			// Picks the raw resource by row position and plays it. Every branch follows the same
			// steps: stop and release the old player, create a new one for the resource, resync
			// the volume bar, set looping, and start. A position with no matching branch leaves
			// the old player as it is.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					
				// Row 0 shows the steps shared by every branch. Adding a row needs a branch here,
				// a label in soundmenu and a branch in the long-press handler, all at the same
				// index.
				if(position==0){
					// The old player is stopped and released before mp is overwritten; otherwise
					// its resources would stay held and two tracks could sound at once. This also
					// works when the Stop button has already stopped it.
					if(mp != null){ 
						mp.stop(); 
						mp.release(); }
					// MediaPlayer.create returns a player that is already prepared, which is why
					// start can follow without a prepare call.
					mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_root_10min);
					// Rereads the music stream volume so the bar matches it; any volume-key
					// changes made since the last sync show up here.
					setVolume();
					// Rows 0 to 13 take looping from the toggle as it stands at the moment of the
					// tap.
					mp.setLooping(loop);
					mp.start();
					
					
				} else if (position==1){
					if(mp != null){ 
						mp.stop(); 
						mp.release(); }
					mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_root_10min_bg);
					setVolume();
					mp.setLooping(loop);
					mp.start();
				}
				 else if (position==2){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_sacral_10min);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==3){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_sacral_10min_bg);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==4){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_solarplexus_10min);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==5){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_solarplexus_10min_bg);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==6){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_heart_10min);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==7){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_heart_10min_bg);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==8){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_throat_10min);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==9){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_throat_10min_bg);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==10){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_thirdeye_10min);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==11){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_thirdeye_10min_bg);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==12){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_crown_10min);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==13){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.s_crown_10min_bg);
						setVolume();
						mp.setLooping(loop);
						mp.start();
					}
				 else if (position==14){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.dna528);
						setVolume();
						// Rows 14 to 21 differ from the chakra rows only in passing true here, so
						// they repeat regardless of the toggle until they are stopped or replaced.
						mp.setLooping(true);
						mp.start();
					}
				 else if (position==15){
						if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.mental70);
						setVolume();
						mp.setLooping(true);
						mp.start();
					}
				 else if (position==16){
					 if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.earth396);
						setVolume();
						mp.setLooping(true);
						mp.start(); 
				 }
				 else if (position==17){
					 if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.water417);
						setVolume();
						mp.setLooping(true);
						mp.start(); 
				 }
				 else if (position==18){
					 if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.fire528);
						setVolume();
						mp.setLooping(true);
						mp.start(); 
				 }
				 else if (position==19){
					 if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.wind639);
						setVolume();
						mp.setLooping(true);
						mp.start(); 
				 }
				 else if (position==20){
					 if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.saturn741);
						setVolume();
						mp.setLooping(true);
						mp.start(); 
				 }
				 else if (position==21){
					 if(mp != null){ 
							mp.stop(); 
							mp.release(); }
						mp=MediaPlayer.create(FourThirtyTwo.this, R.raw.light852);
						setVolume();
						mp.setLooping(true);
						mp.start(); 
				 }
			}
			 
		 });
		 
		 // Shows the description for the long-pressed row, using the same positions as the tap
		 // handler. Returning true marks the long press as consumed, so the tap handler does not
		 // also run and the current track keeps playing.
		 soundlist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// One branch per row from 0 to 21. Each chakra pair shares a title, and the second
				// text of the pair adds a passage naming its background track.
				if(position==0){
					alertbox("The 1st Chakra: The Root Chakra", "The root chakra selection is made up of two frequencies, 228Hz (Right Ear) and 236 Hz (Left Ear), embedded with a 8Hz binaural beat.  The root chakra is associated with the color red and is located at the base of the spine.  This chakra is often related to kinesthetic feelings (Sense that detects bodily position, weight, or movement).  This chakra connects us to the the earth and empowers us.  Try focusing on the color red (apple, cherry, etc.) while you are listening, as it can help bring our energetic body 'down to earth' and in-sync with our physical body.  Some physical disorders caused by a lack of balance in the root chakra are lower back pain, sciatica, vericose veins, depression, and immune related disorders.  In addition, mental and emotional components touched are survival, self-esteem, social order, security, and family.  The areas of the body regulated by the root chakra are the spinal column, kidneys, legs, feet, rectum, and immune system. Listen to this selection at a comfortable volume and focus on balancing your root chakra!");
					} else if (position==1){
						alertbox("The 1st Chakra: The Root Chakra", "The root chakra selection is made up of two frequencies, 228Hz (Right Ear) and 236 Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled 'Mellowed Echo' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The root chakra is associated with the color red and is located at the base of the spine.  This chakra is often related to kinesthetic feelings (Sense that detects bodily position, weight, or movement).  This chakra connects us to the the earth and empowers us.  Try focusing on the color red (apple, cherry, etc.) while you are listening, as it can help bring our energetic body 'down to earth' and in-sync with our physical body.  Some physical disorders caused by a lack of balance in the root chakra are lower back pain, sciatica, vericose veins, depression, and immune related disorders.  In addition, mental and emotional components touched are survival, self-esteem, social order, security, and family.  The areas of the body regulated by the root chakra are the spinal column, kidneys, legs, feet, rectum, and immune system. Listen to this selection at a comfortable volume and focus on balancing your root chakra!");
					}  else if (position==2){
						alertbox("The 2nd Chakra: The Sacral Chakra", "The sacral chakra selection is made up of two frequencies, 303Hz (Right Ear) and 311 Hz (Left Ear), embedded with a 8Hz binaural beat.  The sacral chakra is associated with the color orange and is located from the lower abdomen to the navel.  This chakra's purpose is as an emotional connection.  Several emotions like joy, anger, and fear are stored inside the sacral chakra.  Try focusing on the color orange and red-orange (such as a sunset) while you are listening.  Some physical disorders caused by a lack of balance in the sacral chakra are lower back pain, sciatica, obstetric/gynecology problems, pelvic pain, libido, and urinary problems.  In addition, mental and emotional components touched are blame, guilt, money, sex, power, control, creativity, and morality.  The areas of the body regulated by the sacral chakra are the sexual organs, stomach, upper intestines, liver, gallbladder, kidneys, pancreas, adrenal glands, spleen, and middle spine. Listen to this selection at a comfortable volume and focus on balancing your sacral chakra!");
					}  else if (position==3){
						alertbox("The 2nd Chakra: The Sacral Chakra", "The sacral chakra selection is made up of two frequencies, 303Hz (Right Ear) and 311 Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled '70s Dawn' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The sacral chakra is associated with the color orange and is located from the lower abdomen to the navel.  This chakra's purpose is as an emotional connection.  Several emotions like joy, anger, and fear are stored inside the sacral chakra.  Try focusing on the color orange and red-orange (such as a sunset) while you are listening.  Some physical disorders caused by a lack of balance in the sacral chakra are lower back pain, sciatica, obstetric/gynecology problems, pelvic pain, libido, and urinary problems.  In addition, mental and emotional components touched are blame, guilt, money, sex, power, control, creativity, and morality.  The areas of the body regulated by the sacral chakra are the sexual organs, stomach, upper intestines, liver, gallbladder, kidneys, pancreas, adrenal glands, spleen, and middle spine. Listen to this selection at a comfortable volume and focus on balancing your sacral chakra!");
					} else if (position==4){
						alertbox("The 3rd Chakra: The Solar Plexus Chakra", "The solar plexus chakra selection is made up of two frequencies, 182Hz (Right Ear) and 190 Hz (Left Ear), embedded with a 8Hz binaural beat.  The solar plexus chakra is associated with the color yellow.  This chakra defines our self-esteem, acceptance of ourself (self-love), and our personality is housed in the solar plexus (EGO).  This is the intuitive chakra where we get our gut instincts.  Some physical disorders caused by a lack of balance in the solar plexus chakra are stomach ulcers, intestinal problems, diabetes, pancreatitis, indigestion, anorexia/bulimia, hepatitis, cirrhosis, adrenal imbalances, arthritis, and colon problems.  In addition, mental and emotional components touched are self-esteem, fear of rejection, self-image fears, and indecisiveness.  The areas of the body regulated by the solar plexus chakra are the upper abdomen, liver, gallbladder, middle spine, spleen, kidney, adrenals, small intestines, and stomach. Listen to this selection at a comfortable volume and focus on balancing your solar plexus chakra!");
					} else if (position==5){
						alertbox("The 3rd Chakra: The Solar Plexus Chakra", "The solar plexus chakra selection is made up of two frequencies, 182Hz (Right Ear) and 190 Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled 'Moonlight Lounge' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The solar plexus chakra is associated with the color yellow.  This chakra defines our self-esteem, acceptance of ourself (self-love), and our personality is housed in the solar plexus (EGO).  This is the intuitive chakra where we get our gut instincts.  Some physical disorders caused by a lack of balance in the solar plexus chakra are stomach ulcers, intestinal problems, diabetes, pancreatitis, indigestion, anorexia/bulimia, hepatitis, cirrhosis, adrenal imbalances, arthritis, and colon problems.  In addition, mental and emotional components touched are self-esteem, fear of rejection, self-image fears, and indecisiveness.  The areas of the body regulated by the solar plexus chakra are the upper abdomen, liver, gallbladder, middle spine, spleen, kidney, adrenals, small intestines, and stomach. Listen to this selection at a comfortable volume and focus on balancing your solar plexus chakra!");
					} else if (position==6){
						alertbox("The 4th Chakra: The Heart Chakra", "The heart chakra selection is made up of two frequencies, 256Hz (Right Ear) and 264 Hz (Left Ear), embedded with a 8Hz binaural beat.  The heart chakra is associated with the color green and pink and is located in the center of the chest. The heart chakra is considered the love center of our human energy system and holds connections ('heart strings') to loved ones.   This chakra is connected with feelings of forgiveness, unconditional love, letting go, trust, and compassion.  Some physical disorders caused by a lack of balance in the heart chakra are heart conditions, asthma, lung & breast cancers, thoracic spine, pneumonia, and upper back and shoulder problems.  Learning to love yourself is a key first step in securing a healthy heart chakra.  The areas of the body regulated by the heart chakra are the heart, circulatory system, blood, lungs, rib cage, diaphragm, thymus, breasts, esophagus, shoulders, arms, and hands. Listen to this selection at a comfortable volume and focus on balancing your heart chakra!");
					} else if (position==7){
						alertbox("The 4th Chakra: The Heart Chakra", "The heart chakra selection is made up of two frequencies, 256Hz (Right Ear) and 264 Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled 'Shuma & The Theory Of Light' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The heart chakra is associated with the color green and pink and is located in the center of the chest. The heart chakra is considered the love center of our human energy system and holds connections ('heart strings') to loved ones.   This chakra is connected with feelings of forgiveness, unconditional love, letting go, trust, and compassion.  Some physical disorders caused by a lack of balance in the heart chakra are heart conditions, asthma, lung & breast cancers, thoracic spine, pneumonia, and upper back and shoulder problems.  Learning to love yourself is a key first step in securing a healthy heart chakra.  The areas of the body regulated by the heart chakra are the heart, circulatory system, blood, lungs, rib cage, diaphragm, thymus, breasts, esophagus, shoulders, arms, and hands. Listen to this selection at a comfortable volume and focus on balancing your heart chakra!");
					} else if (position==8){
						alertbox("The 5th Chakra: The Throat Chakra", "The throat chakra selection is made up of two frequencies, 192Hz (Right Ear) and 200 Hz (Left Ear), embedded with a 8Hz binaural beat.  The throat chakra is associated with the color blue and is located in the throat and neck area. The throat chakra is considered our will center and the health of our throat chakra is related to how honestly we express ourselves.   Since we speak with our throat (voice), the energy that comes out has different consequences on an energetic level.  Even not speaking out and repressing our voice can have adverse effects on energy and health.  Some physical disorders caused by a lack of balance in the throat chakra are sore throat, mouth ulcers, scoliosis, swollen glands, thyroid dysfunctions, laryngitis, voice problems, and gum or tooth problems.  The throat chakra is associated with personal expression, creativity, self-knowledge, truth, and decision making.  The areas of the body regulated by this chakra are the throat, thyroid, trachea, neck vertebrae, mouth, teeth, gums, esophagus, and hyper thalamus. Listen to this selection at a comfortable volume and focus on balancing your throat chakra!");
					} else if (position==9){
						alertbox("The 5th Chakra: The Throat Chakra", "The throat chakra selection is made up of two frequencies, 192Hz (Right Ear) and 200 Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled 'Hestia's Breeze' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The throat chakra is associated with the color blue and is located in the throat and neck area. The throat chakra is considered our will center and the health of our throat chakra is related to how honestly we express ourselves.   Since we speak with our throat (voice), the energy that comes out has different consequences on an energetic level.  Even not speaking out and repressing our voice can have adverse effects on energy and health.  Some physical disorders caused by a lack of balance in the throat chakra are sore throat, mouth ulcers, scoliosis, swollen glands, thyroid dysfunctions, laryngitis, voice problems, and gum or tooth problems.  The throat chakra is associated with personal expression, creativity, self-knowledge, truth, and decision making.  The areas of the body regulated by this chakra are the throat, thyroid, trachea, neck vertebrae, mouth, teeth, gums, esophagus, and hyper thalamus. Listen to this selection at a comfortable volume and focus on balancing your throat chakra!");
					} else if (position==10){
						alertbox("The 6th Chakra: The Third Eye Chakra", "The third eye chakra selection is made up of two frequencies, 144Hz (Right Ear) and 152 Hz (Left Ear), embedded with a 8Hz binaural beat.  The third eye chakra is associated with the color indigo and is located in the center of the forehead. The third eye chakra is considered our mind center and our way to wisdom.  Our ability to separate reality from fantasy or delusions is in connection with the health of this chakra.  Opening up our third eye chakra will help us create positive visualizations in our life (If you can imagine it, you can create it!)  This chakra is connected to action of ideas, insight, mind development, understanding, and open-mindedness.  Some physical disorders caused by a lack of balance in the third eye chakra are brain tumors, strokes, blindness, deafness, seizures, learning disabilities, spinal dysfunctions, panic, and depression.  This chakra is also associated with wisdom, intuition, and intellect.  The areas of the body most regulated by this chakra are the brain, neurological system, eyes, ears, nose, and pituitary glands. Listen to this selection at a comfortable volume and focus on balancing your third eye chakra!");
					} else if (position==11){
						alertbox("The 6th Chakra: The Third Eye Chakra", "The third eye chakra selection is made up of two frequencies, 144Hz (Right Ear) and 152 Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled 'Soul Victory' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The third eye chakra is associated with the color indigo and is located in the center of the forehead. The third eye chakra is considered our mind center and our way to wisdom.  Our ability to separate reality from fantasy or delusions is in connection with the health of this chakra.  Opening up our third eye chakra will help us create positive visualizations in our life (If you can imagine it, you can create it!)  This chakra is connected to action of ideas, insight, mind development, understanding, and open-mindedness.  Some physical disorders caused by a lack of balance in the third eye chakra are brain tumors, strokes, blindness, deafness, seizures, learning disabilities, spinal dysfunctions, panic, and depression.  This chakra is also associated with wisdom, intuition, and intellect.  The areas of the body most regulated by thischakra are the brain, neurological system, eyes, ears, nose, and pituitary glands. Listen to this selection at a comfortable volume and focus on balancing your third eye chakra!");
					} else if (position==12){
						alertbox("The 7th Chakra: The Crown Chakra", "The crown chakra selection is made up of two frequencies, 432Hz (Right Ear) and 440Hz (Left Ear), embedded with a 8Hz binaural beat.  The crown chakra is associated with the color violet or white and is located at the top of the head. This chakra is used as a tool to communicate with our spiritual nature.  It is through this chakra that the life force is dispersed from the universe into the lower six chakras, often referred to as our 'God Source'.  The purposes of the crown chakra are intuitive knowing and connection to one's spirituality.  Some physical disorders caused by a lack of balance in the crown chakra are mystical depression, diseases of the muscular system, skeletal system and the skin, chronic exhaustion, and sensitivity to light, sound, and environment.  This chakra is also associated with such emotional and mental issues such as discovery of the divine, lack of purpose, loss of meaning or identity, trust, selflessness, humanitarianism, ability to see the bigger picture in the life stream, devotion, inspiration, values, and ethics.  The areas of the body regulated by this chakra are top center of the head and the midline above the ears. Listen to this selection at a comfortable volume and focus on balancing your crown chakra!");
					} else if (position==13){
						alertbox("The 7th Chakra: The Crown Chakra", "The crown chakra selection is made up of two frequencies, 432Hz (Right Ear) and 440Hz (Left Ear), embedded with a 8Hz binaural beat.  In addition, there is a subtle audio track entitled 'Trance-mitting Over C's' playing 'behind' the selection, acting as a continuous auditory mantra that relaxes the listener while the binaural beat is being played.  The crown chakra is associated with the color violet or white and is located at the top of the head. This chakra is used as a tool to communicate with our spiritual nature.  It is through this chakra that the life force is dispersed from the universe into the lower six chakras, often referred to as our 'God Source'.  The purposes of the crown chakra are intuitive knowing and connection to one's spirituality.  Some physical disorders caused by a lack of balance in the crown chakra are mystical depression, diseases of the muscular system, skeletal system and the skin, chronic exhaustion, and sensitivity to light, sound, and environment.  This chakra is also associated with such emotional and mental issues such as discovery of the divine, lack of purpose, loss of meaning or identity, trust, selflessness, humanitarianism, ability to see the bigger picture in the life stream, devotion, inspiration, values, and ethics.  The areas of the body regulated by this chakra are top center of the head and the midline above the ears. Listen to this selection at a comfortable volume and focus on balancing your crown chakra!");
					} else if (position==14){
						alertbox("528 Hz Solfeggio: DNA Repair & Integrity", "Also known as the love frequency, this tone can help open your heart, prompt peace, and hasten healing.  528 Hz is regarded as the 'love signal', one of six common core frequencies of the universe.  This frequency is used by genetic biochemists to repair broken DNA, the genetic blueprint upon which life is based.");
					} else if (position==15){
						alertbox("70 Hz Solfeggio: Mental & Astral Projection", "This is a frequency within the vocal spectrum that allows users to pull into themselves and explore their own thoughts in a more substantive environment. By resonating with the 70 Hz range, users will be able to pull themselves into their own minds and experience intense meditative and dreamlike states similar to those experienced by Shamans.  Listen to this tone to gain self knowledge, explore your imagination, and improve your self identity.  This tone is very low, so you have to be wearing headphones to hear it.");
					} else if (position==16){
						alertbox("396 Hz Solfeggio w/ The Sound Of Earth", "This is the Solfeggio version of the root chakra frequency, associated with the color red and located at the base of the spine. The theme with this frequency is 'Liberating Guilt & Fear'. The frequency has been mixed with the natural frequency of the Earth, a beautiful low harmonic rumble to keep you grounded.");
					} else if (position==17){
						alertbox("417 Hz Solfeggio w/ The Sound Of Water", "This is the Solfeggio version of the sacral chakra frequency, associated with the color orange and located just above the sexual organs and beneath the navel. The theme with this frequency is 'Undoing Situations and Facilitating Change'. The frequency has been mixed with the natural sound of the water, a relaxing and smooth sound right from Mother Earth.");
					} else if (position==18){
						alertbox("528 Hz Solfeggio w/ The Sound Of Fire", "This is the Solfeggio version of the solar plexus chakra frequency, associated with the color yellow and located in the belly, just below the heart. The theme with this frequency is 'Transformation and Miracles (DNA Repair)'. The frequency has been mixed with the sound of fire, a warming and comforting crackle that will warm up your soul.");
					} else if (position==19){
						alertbox("639 Hz Solfeggio w/ The Sound Of Wind", "This is the Solfeggio version of the heart chakra frequency, associated with the color green and located at the center of your chest. The theme with this frequency is 'Connecting/Relationships'. The frequency has been mixed with the sound of wind, a natural sound that will lift your spirits up and keep you flying high.");
					} else if (position==20){
						alertbox("741 Hz Solfeggio w/ The Sound Of Saturn", "This is the Solfeggio version of the throat chakra frequency, associated with the color blue and located at the neck and throat area. The theme with this frequency is 'Awakening Intuition & Expression/Solutions'. The frequency has been mixed with the natural frequency of Saturn, which facilitates focusing in on a deeper spiritual connection.");
					} else if (position==21){
						alertbox("852 Hz Solfeggio w/ The Sound Of Light", "This is the Solfeggio version of the third eye chakra frequency, associated with the color indigo and located at the center of the forehead. The theme with this frequency is 'Returning to Spiritual Order'. The frequency has been mixed with the natural frequency of light, a warm energetic feel akin to the feeling of warm sun rays comforting your body.");
					}
				// True is returned for every position, including one with no branch, which still
				// consumes the press without showing anything.
				return true;
			}
			 
		 });
		 
		 // Shows fixed usage text in the shared dialog; no playback or settings change.
		 instruct.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			alertbox("How To Use", "Please never listen to these audio selections while driving or operating heavy machinery.  They are designed for relaxation, so get comfortable and make sure to listen with headphones for an optimal effect.\n\nEach chakra has two audio selections.  Use your device's volume buttons to control the volume of the selection that is playing.  The 'Binaural Only' notation means that the frequency is played alone without background music.  The other chakra selection contains subtle background music to accompany the binaural beat.\n\nSimply scroll through the list and press the audio selection you'd like to hear.  For more information about the selection, long press the selection (hold your finger over the selection for about two seconds).\n\nBy pressing the home button on your device, the app will close but the selection will continue to play.  By pressing the back button, the selection will stop and the app will close.  If you'd like the selections to continue playing until you manually stop the audio, you can toggle the looping button to 'On'. This is useful in situations such as sleeping where you want it to play consistently during sleep. If the looping is set to off, most of the tracks run 10 minutes, then end. You can press the 'Stop Audio' at any point to stop the selection.\n\nIf you have any suggestions or requests for more sounds, feel free to e-mail me at feedback@mail.example. Also, if you like the app, please rate!  Namaste!");	
			}
		 
		 });
		 
		 // Halts the current track but keeps mp, so a later tap still finds a non-null player and
		 // stops and releases it before creating the next.
		 stop.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// No player exists until the first row is tapped, so the button does nothing
				// before then.
				if(mp!=null){
					// The isPlaying check means stop is called only on a player that is currently
					// sounding; one that has finished or was already stopped is left alone.
					if(mp.isPlaying()){
						mp.stop();}
					}
				}
			 
			 });
			 
		 download.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				
				// Opens the listing held in newAppListing. The current activity and any playing
				// track are left as they are.
				startActivity(newAppListing);	
				
			}
			 
		 });
	}
	
	/**
	 * Shows a cancelable dialog with a title, a message and one neutral OK button. It returns as
	 * soon as the dialog is shown, so callers continue without waiting for the user.
	 */
	protected void alertbox(String title, String mymessage){
        new AlertDialog.Builder(this)
        .setMessage(mymessage)
        .setTitle(title)
        .setCancelable(true)
        .setNeutralButton(android.R.string.ok, 
           new DialogInterface.OnClickListener() {
        // Empty: AlertDialog closes itself when one of its buttons is pressed, so nothing more has
        // to happen here.
        public void onClick(DialogInterface dialog, int whichButton){}
        })
        .show();
  }
	
	/**
	 * Copies the music stream's range and level into the bar. It runs in onCreate and before every
	 * track starts, and it is the only place where the bar is updated from the system volume.
	 */
	void setVolume() {
		
		// Index ranges differ by device; the code only needs cur to lie between 0 and max.
		max=am.getStreamMaxVolume(am.STREAM_MUSIC);
		cur=am.getStreamVolume(am.STREAM_MUSIC);
		
		// The max is set first so the progress value that follows falls inside the bar's range.
		sb.setMax(max); 
		// When cur differs from the bar's current progress, this fires onProgressChanged, which
		// writes the same value back to the stream and leaves the volume unchanged.
		sb.setProgress(cur); 
		}

	/**
	 * Sets the music stream to the bar's position on every change, whether from a user drag or
	 * from setVolume, because fromUser is not checked. The bar runs from 0 to max, the same scale
	 * setStreamVolume takes, so position 10 on a 0 to 15 bar sets index 10. Flags of 0 ask for no
	 * system volume panel and no feedback sound.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		am.setStreamVolume(am.STREAM_MUSIC, progress, 0);
		
	}

	/**
	 * Required by the listener interface; nothing is needed at drag start because the volume
	 * follows each progress change.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	/**
	 * Likewise nothing is needed at drag end; the last onProgressChanged has already set the
	 * volume.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

}
