package com.valrevio.deleted.contact.recovery.lawyervirginia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrevio.deleted.contact.recovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ActivityWtsAckDetail2 extends Activity{

    private TextView textViewSmallMessages1, textViewSmallMessages2, textViewSmallMessages3, textViewSmallMessages4,
            textViewSmallMessages5, textViewSmallMessages6, textViewSmallMessages7, textViewSmallMessages8,
            textViewSenderName1, textViewSenderName2, textViewSenderName3, textViewSenderName4,
            textViewSenderName5, textViewSenderName6, textViewSenderName7, textViewSenderName8;
    private Button buttonShowFullMessage1, buttonShowFullMessage2, buttonShowFullMessage3, buttonShowFullMessage4,
            buttonShowFullMessage5, buttonShowFullMessage6, buttonShowFullMessage7, buttonShowFullMessage8,
            buttonGetMore;

    // Maps
    private Map<Integer, String> mapFullMessages,mapSmallMessages, mapSenders;
    private List<Integer> randomNumbers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wts_ack_detail2);

        initViews();
    }

    private void initViews() {
        //button
        buttonShowFullMessage1 = findViewById(R.id.btn_msg_1);
        buttonShowFullMessage2 = findViewById(R.id.btn_msg_2);
        buttonShowFullMessage3 = findViewById(R.id.btn_msg_3);
        buttonShowFullMessage4 = findViewById(R.id.btn_msg_4);
        buttonShowFullMessage5 = findViewById(R.id.btn_msg_5);
        buttonShowFullMessage6 = findViewById(R.id.btn_msg_6);
        buttonShowFullMessage7 = findViewById(R.id.btn_msg_7);
        buttonShowFullMessage8 = findViewById(R.id.btn_msg_8);
        buttonGetMore = findViewById(R.id.btn_wtsp_getmore_msgs);

        //textviews
        textViewSenderName1 = findViewById(R.id.tv_name_1);
        textViewSenderName2 = findViewById(R.id.tv_name_2);
        textViewSenderName3 = findViewById(R.id.tv_name_3);
        textViewSenderName4 = findViewById(R.id.tv_name_4);
        textViewSenderName5 = findViewById(R.id.tv_name_5);
        textViewSenderName6 = findViewById(R.id.tv_name_6);
        textViewSenderName7 = findViewById(R.id.tv_name_7);
        textViewSenderName8 = findViewById(R.id.tv_name_8);
        textViewSmallMessages1 = findViewById(R.id.tv_small_msg_1);
        textViewSmallMessages2 = findViewById(R.id.tv_small_msg_2);
        textViewSmallMessages3 = findViewById(R.id.tv_small_msg_3);
        textViewSmallMessages4 = findViewById(R.id.tv_small_msg_4);
        textViewSmallMessages5 = findViewById(R.id.tv_small_msg_5);
        textViewSmallMessages6 = findViewById(R.id.tv_small_msg_6);
        textViewSmallMessages7 = findViewById(R.id.tv_small_msg_7);
        textViewSmallMessages8 = findViewById(R.id.tv_small_msg_8);

        // set text to maps
        initMaps();


        // get some random numbers
        randomNumbers = this.getRandomNumbers();

        // Set all messages, one action
        textViewSenderName1.setText(mapSenders.get(randomNumbers.get(0)));
        textViewSmallMessages1.setText(mapSmallMessages.get(randomNumbers.get(0)));
        textViewSenderName2.setText(mapSenders.get(randomNumbers.get(1)));
        textViewSmallMessages2.setText(mapSmallMessages.get(randomNumbers.get(1)));
        textViewSenderName3.setText(mapSenders.get(randomNumbers.get(2)));
        textViewSmallMessages3.setText(mapSmallMessages.get(randomNumbers.get(2)));
        textViewSenderName4.setText(mapSenders.get(randomNumbers.get(3)));
        textViewSmallMessages4.setText(mapSmallMessages.get(randomNumbers.get(3)));
        textViewSenderName5.setText(mapSenders.get(randomNumbers.get(4)));
        textViewSmallMessages5.setText(mapSmallMessages.get(randomNumbers.get(4)));
        textViewSenderName6.setText(mapSenders.get(randomNumbers.get(5)));
        textViewSmallMessages6.setText(mapSmallMessages.get(randomNumbers.get(5)));
        textViewSenderName7.setText(mapSenders.get(randomNumbers.get(6)));
        textViewSmallMessages7.setText(mapSmallMessages.get(randomNumbers.get(6)));
        textViewSenderName8.setText(mapSenders.get(randomNumbers.get(7)));
        textViewSmallMessages8.setText(mapSmallMessages.get(randomNumbers.get(7)));

        buttonShowFullMessage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        buttonShowFullMessage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckSucess.class);
                startActivity(intent);
            }
        });

        // reopens this screen with a new random selection
        buttonGetMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWtsAckDetail2.this, ActivityWtsAckDetail2.class);
                startActivity(intent);
            }
        });

    }

    private void initMaps() {
        initMapSenders();
        initMapSmallMessages();
    }

    private void initMapSmallMessages() {
        mapSmallMessages = new HashMap<Integer, String>();

        mapSmallMessages.put(0, "Were you out last night ?");
        mapSmallMessages.put(1, "Any score ?");
        mapSmallMessages.put(2, "you have refused my offer .. ?");
        mapSmallMessages.put(3, "I love you ..");
        mapSmallMessages.put(4, "who is this ..");
        mapSmallMessages.put(5, "I want nudes ..");
        mapSmallMessages.put(6, "I am phoning the police");
        mapSmallMessages.put(7, "you look so sexy .");
        mapSmallMessages.put(8, "Goodnight");
        mapSmallMessages.put(9, "it's so kind");
        mapSmallMessages.put(10, "we all are safe");
        mapSmallMessages.put(11, "About what ?");
        mapSmallMessages.put(12, "Good evening sweety haha");
        mapSmallMessages.put(13, "See you later");
        mapSmallMessages.put(14, "Tell me what do you want");
        mapSmallMessages.put(15, "No. Get what YOU ..");
        mapSmallMessages.put(16, "I love the trailer");
        mapSmallMessages.put(17, "thank you <3 <3");
        mapSmallMessages.put(18, "1 dildo @ $20");
        mapSmallMessages.put(19, "Lol i loled on my train");
        mapSmallMessages.put(20, "I love you too baby");
        mapSmallMessages.put(21, "I will send it now");
        mapSmallMessages.put(22, "Baby r u there ?");
        mapSmallMessages.put(23, "But can I trust you ?");
        mapSmallMessages.put(24, "ofc by cash");
        mapSmallMessages.put(25, "you come at my place");
        mapSmallMessages.put(26, "Hope you are doing fine");
        mapSmallMessages.put(27, "The project will be ..");
        mapSmallMessages.put(28, "I love you honey");
        mapSmallMessages.put(29, "Ones we confirm your shipping ..");
        mapSmallMessages.put(30, "I want u right now ..");
        mapSmallMessages.put(31, "what do you mean ?");
        mapSmallMessages.put(32, "per favor");
        mapSmallMessages.put(33, "wow, nice name");
        mapSmallMessages.put(34, "Just viewd your picss");
        mapSmallMessages.put(35, "Ur photo is hidden !");
        mapSmallMessages.put(36, "I'm waiting for u");
        mapSmallMessages.put(37, "she will be married ..");
        mapSmallMessages.put(38, "Don't even ask");
        mapSmallMessages.put(39, "Honey ..");
        mapSmallMessages.put(40, "I love you");
    }

    private void initMapSenders() {
        mapSenders = new HashMap<Integer, String>();
        mapSenders.put(0,"Benjamin");
        mapSenders.put(1,"Harry");
        mapSenders.put(2,"Ernest");
        mapSenders.put(3,"Carlos");
        mapSenders.put(4,"Arthur");
        mapSenders.put(5,"Mark");
        mapSenders.put(6,"Bobby");
        mapSenders.put(7,"Fred");
        mapSenders.put(8,"David");
        mapSenders.put(9,"Randy");
        mapSenders.put(10,"Keith");
        mapSenders.put(11,"Raymond");
        mapSenders.put(12,"Christopher");
        mapSenders.put(13,"Harold");
        mapSenders.put(14,"Victor");
        mapSenders.put(15,"Samuel");
        mapSenders.put(16,"Joshua");
        mapSenders.put(17,"Roy");
        mapSenders.put(18,"Aaron");
        mapSenders.put(19,"Ronald");
        mapSenders.put(20,"Scott");
        mapSenders.put(21,"Louis");
        mapSenders.put(22,"Jesse");
        mapSenders.put(23,"John");
        mapSenders.put(24,"Shawn");
        mapSenders.put(25,"Robert");
        mapSenders.put(26,"Ralph");
        mapSenders.put(27,"Jason");
        mapSenders.put(28,"Eric");
        mapSenders.put(29,"Andrew");
        mapSenders.put(30,"Henry");
        mapSenders.put(31,"Jack");
        mapSenders.put(32,"Adam");
        mapSenders.put(33,"Douglas");
        mapSenders.put(34,"Richard");
        mapSenders.put(35,"Albert");
        mapSenders.put(36,"William");
        mapSenders.put(37,"Wayne");
        mapSenders.put(38,"Johnny");
        mapSenders.put(39,"Dennis");
        mapSenders.put(40,"Earl");
        mapSenders.put(41,"Russell");
        mapSenders.put(42,"Todd");
        mapSenders.put(43,"Justin");
        mapSenders.put(44,"Roger");
        mapSenders.put(45,"Jeffrey");
        mapSenders.put(46,"Matthew");
        mapSenders.put(47,"Martin");
        mapSenders.put(48,"Bruce");
        mapSenders.put(49,"Sean");
        mapSenders.put(50,"Ryan");
        mapSenders.put(51,"Charles");
        mapSenders.put(52,"Willie");
        mapSenders.put(53,"Donald");
        mapSenders.put(54,"Brandon");
        mapSenders.put(55,"Jose");
        mapSenders.put(56,"Eugene");
        mapSenders.put(57,"Carl");
        mapSenders.put(58,"Thomas");
        mapSenders.put(59,"Patrick");
        mapSenders.put(60,"Steven");
        mapSenders.put(61,"Gary");
        mapSenders.put(62,"Michael");
        mapSenders.put(63,"James");
        mapSenders.put(64,"Kevin");
        mapSenders.put(65,"Terry");
        mapSenders.put(66,"Nicholas");
        mapSenders.put(67,"Anthony");
        mapSenders.put(68,"Clarence");
        mapSenders.put(69,"Joseph");
        mapSenders.put(70,"Lawrence");
        mapSenders.put(71,"Timothy");
        mapSenders.put(72,"George");
        mapSenders.put(73,"Philip");
        mapSenders.put(74,"Craig");
        mapSenders.put(75,"Steve");
        mapSenders.put(76,"Phillip");
        mapSenders.put(77,"Gregory");
        mapSenders.put(78,"Kenneth");
        mapSenders.put(79,"Juan");
        mapSenders.put(80,"Walter");
        mapSenders.put(81,"Billy");
        mapSenders.put(82,"Jerry");
        mapSenders.put(83,"Brian");
        mapSenders.put(84,"Peter");
        mapSenders.put(85,"Gerald");
        mapSenders.put(86,"Stephen");
        mapSenders.put(87,"Larry");
        mapSenders.put(88,"Joe");
        mapSenders.put(89,"Alan");
        mapSenders.put(90,"Daniel");
        mapSenders.put(91,"Chris");
        mapSenders.put(92,"Jimmy");
        mapSenders.put(93,"Jonathan");
        mapSenders.put(94,"Edward");
        mapSenders.put(95,"Paul");
        mapSenders.put(96,"Frank");
        mapSenders.put(97,"Jeremy");
        mapSenders.put(98,"Howard");

    }

    private List<Integer> getRandomNumbers() {
        List<Integer> randomNumbers = new ArrayList<>();
        Random rand = new Random();

        // Terminate when have 8
        while(randomNumbers.size() < 8){

            int nextInt = rand.nextInt(40);
            //if found number before, don't add twice
            if(!randomNumbers.contains(nextInt)){
                randomNumbers.add(nextInt);

            }
        }

        return randomNumbers;
    }
}
