/*
 * Simulates a binary search tree of records in an applet, drawing 15 tree slots (levels 0 to 3)
 * beside 15 RAM rows and counting memory accesses per operation. Shape is implicit: slot i has
 * children 2i+1 and 2i+2, clientNodeIndex maps a slot to its RAM row or -1, and lc, rc and the
 * root field h show addresses, "null" meaning no link. Run Mode finishes an operation in one
 * handler call through findNode and the delete helpers; Trace Mode runs step 1 there, then Next
 * Step handlers advance stepNumber, cIndex, pIndex and cMove per click. Update is a delete then an
 * insert sharing one accessCount.
 */
package talderio;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class BinarySearchTree extends Applet {

  /**
   * Slot of l remembered across delete trace cases 12 to 14, which still need it after
   * deleteTwoChildNodeTrace has changed what slot lIndex shows; case 10 sets it to -1 because that
   * path has no l.
   */
  int lIndexSave;
  /**
   * Texts carried between delete trace steps: saveState[0] holds nl . rc's old text from case 9 to
   * case 10, and in case 13 slots 0 to 5 keep l's lc, node text and circle label plus its left
   * child's label, node text and address so case 14 can redraw l's slot.
   */
  String [] saveState = new String[10];
  /**
   * Alternation flag for findNodeStep: true means the next search click moves c down to a child
   * and sets it false, false means the next click moves p onto c and sets it true. Each trace step
   * 1 sets it true, so the first search click moves c.
   */
  boolean cMove;
  /**
   * Tree slots of the parent reference p and the current reference c. After a search cIndex is the
   * matching slot, or the empty slot (possibly above 14) where the key would hang, and pIndex is
   * the last node compared; insert and delete then work on both.
   */
  int pIndex, cIndex;
  /**
   * Slots of the delete-trace references nl and l while looking for the largest key of c's left
   * subtree; from case 11 on lIndex is the right child of nlIndex (2*nlIndex+2).
   */
  int nlIndex, lIndex;
  /**
   * Number of nodes in the tree. Successful inserts increment it and deletes decrement it, and a
   * value of 0 is how every handler recognises an empty tree (root == null).
   */
  int intNext=0;
  /**
   * Shows the running average with two decimals; 12 accesses over 5 operations display as 2.40.
   */
  DecimalFormat f = new DecimalFormat( "#0.00" );
  Color DARKGREEN = new Color(0,200,160);
  boolean isStandalone = false;
  /**
   * Count of completed operations. The average is computed as totalAccesses/(intNumOfOperations+1)
   * just before this is incremented, so it includes the operation just finished: 5 accesses then 7
   * show 5.00, then 12/2 = 6.00.
   */
  int intNumOfOperations=0;
  /**
   * Current step of the trace state machine. A handler's step 1 sets it to 2 (3 for an insert into
   * an empty tree); the Next Step handlers switch on it and put it back to 1 when the operation
   * ends.
   */
  int stepNumber =1;
  /**
   * Accesses charged to the operation in progress; findNode, findNodeStep, the delete helpers and
   * the trace steps add to it, and it is shown in nAccesses.
   */
  int accessCount, fetchIndex;
  /**
   * A double, so the average division is not truncated to an integer.
   */
  double totalAccesses =0;
  /**
   * Set by the Update button so that a delete followed by an insert counts as one operation: while
   * it is true the delete skips the totals and offers stepUpdate, and findNode and insert's trace
   * step 1 add to accessCount instead of restarting it.
   */
  Boolean deleteDone = false;  boolean updateClick=false;
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
  JButton insert = new JButton();
  JTextField theName = new JTextField();
  JLabel jLabel2 = new JLabel();
  JTextField theAddress = new JTextField();
  JLabel jLabel3 = new JLabel();
  JTextField theNumber = new JTextField();
  JTextField [] name = new JTextField[15];
  JTextField [] address = new JTextField[15];
  JTextField [] number = new JTextField[15];
  JLabel [] ramAddress = new JLabel[15];
  JLabel jLabel4 = new JLabel();
  JButton fetch = new JButton();
  JButton delete = new JButton();
  JButton update = new JButton();
  JLabel mode = new JLabel();
  JButton changeMode = new JButton();
  JButton initialize = new JButton();
  JTextField jTextField11 = new JTextField();
  JLabel averageAccesses = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel nAvgAccesses = new JLabel();
  JButton step = new JButton();
  JLabel error = new JLabel();
  JLabel accesses = new JLabel();
  JLabel nAccesses = new JLabel();
  JButton stepFetch = new JButton();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel operationComplete = new JLabel();
  JLabel hLabel = new JLabel();
  JLabel dummyNode = new JLabel();
  JLabel jLabel15 = new JLabel();
  JButton stepDelete = new JButton();
  JLabel error2 = new JLabel();
  JButton stepUpdate = new JButton();
  JLabel clientAddress = new JLabel();
  /**
   * Root reference shown to the user, holding "null" or the root slot's node address; the delete
   * code compares it with tn[cIndex].nodeAddress to tell whether c is the root.
   */
  JTextField h = new JTextField();
  JTextField p = new JTextField();
  JLabel pLabel = new JLabel();
  JTextField c = new JTextField();
  JLabel cLabel = new JLabel();
  Arrow arrowP, arrowC, arrowNL, arrowL, arrowDummy;

  /**
   * Fixed tree slots in implicit array order: slot i's children are 2i+1 (left) and 2i+2 (right),
   * so levels 0 to 3 are slots 0, 1-2, 3-6 and 7-14. A node changes position by having its display
   * copied into another slot.
   */
  TreeNode[] tn = new TreeNode[15];

  /**
   * For each tree slot, the RAM row (index into name, address, number and ramAddress) holding that
   * node's record, or -1 when the slot is empty; findNode stops at a -1 slot. cIsTheRoot and
   * cIsALeftChild are set in delete step 8 and read in step 10.
   */
  int [] clientNodeIndex = new int[15]; boolean cIsTheRoot, cIsALeftChild, csChildHasARightChild;

  JButton highLevel = new JButton();
  JLabel level = new JLabel();

  JTextField nl = new JTextField();
  JLabel nlLabel = new JLabel();
  JTextField l = new JTextField();
  JLabel lLabel = new JLabel();

  //Initialize the applet
  public void init() {
    // Builds the whole GUI; an exception from jbInit is printed and the applet keeps whatever
    // components were added before it.
    try   {
      jbInit();
    }
    catch(Exception e)   {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception  {

    // Absolute positioning: every component is placed by setBounds or setLocation, so the
    // coordinates here must agree with those computed in moveC, moveP, moveNL, moveL and
    // findNodeStep.
    this.setLayout(null);
    // clientAddress needs a numeric text before writeRamAddresses runs, because getRandomAddress
    // parses it to keep new addresses distinct from it.
    clientAddress.setText("735");
  jLabel1.setFont(new java.awt.Font("Tahoma", 1, 24));
  jLabel1.setBackground(Color.BLUE);
    jLabel1.setText("Binary Search Tree");
    jLabel1.setBounds(new Rectangle(259, 0, 313, 49));
    insert.setBounds(new Rectangle(347, 55, 73, 20));
    insert.setText("Insert");
    insert.addActionListener(new BinarySearchTree_insert_actionAdapter(this));
    theName.setText("");
    theName.setHorizontalAlignment(0);
    theName.setBounds(new Rectangle(85, 57, 70, 19));
    jLabel2.setHorizontalAlignment(0);
    jLabel2.setText("Name");
    jLabel2.setBounds(new Rectangle(92, 75, 53, 16));
    theAddress.setText("");
    theAddress.setHorizontalAlignment(0);
    theAddress.setScrollOffset(0);
    theAddress.setBounds(new Rectangle(153, 57, 76, 19));
    jLabel3.setHorizontalAlignment(0);
    jLabel3.setText("Address");
    jLabel3.setBounds(new Rectangle(146, 75, 90, 16));
    theNumber.setText("");
    theNumber.setHorizontalAlignment(0);
    theNumber.setBounds(new Rectangle(228, 57, 72, 19));
    jLabel4.setHorizontalAlignment(0);
    jLabel4.setText("Phone Number");
    jLabel4.setBounds(new Rectangle(219, 72, 91, 20));
    fetch.setBounds(new Rectangle(435, 55, 73, 20));
    fetch.setText("Fetch");
    fetch.addActionListener(new BinarySearchTree_fetch_actionAdapter(this));
    delete.setBounds(new Rectangle(347, 79, 73, 20));
    delete.setText("Delete");
    delete.addActionListener(new BinarySearchTree_delete_actionAdapter(this));
    update.setBounds(new Rectangle(435, 79, 77, 20));
    update.setText("Update");
    update.addActionListener(new BinarySearchTree_update_actionAdapter(this));
    mode.setFont(new java.awt.Font("Tahoma", 1, 16));
    mode.setHorizontalAlignment(SwingConstants.TRAILING);
    mode.setText("Run Mode");
    mode.setBounds(new Rectangle(667, 78, 100, 23));
    changeMode.setBounds(new Rectangle(539, 79, 125, 21));
    changeMode.setText("Change Mode");
    changeMode.addActionListener(new BinarySearchTree_changeMode_actionAdapter(this));

    // Root slot; its arrows are the longest because the level 1 slots sit about 140 pixels to
    // either side of x = 283.
    tn[0] = new TreeNode(283,193,-25); tn[0].setVisible(true);
    this.addTreeNodeToGUI(tn[0]);
    tn[0].lcArrow.setVisible(false); tn[0].rcArrow.setVisible(false);
    tn[0].lcArrow.setLength(105); tn[0].rcArrow.setLength(105);

  // Level 1 slots are 280 apart at x = 142 and 422; level 2 uses 140 from 71 and level 3 uses 70
  // from 35, so each pair of children is centred under its parent (71 and 211 under 142) and arrow
  // lengths shrink from 105 to 50 to 30.
  for (int i = 1; i < 3; i++) {  // Start of level 1
    tn[i] = new TreeNode(142 + 280*(i-1),272,-45); tn[i].setVisible(true);
    this.addTreeNodeToGUI(tn[i]);
    tn[i].lcArrow.setVisible(false); tn[i].rcArrow.setVisible(false);
    tn[i].lcArrow.setLength(50); tn[i].rcArrow.setLength(50);
    }

    // Start of level 2
  for (int i = 3; i < 7; i++) { tn[i] = new TreeNode(71 + 140*(i-3),351,-70); tn[i].setVisible(true);
    this.addTreeNodeToGUI(tn[i]);
    tn[i].lcArrow.setVisible(false); tn[i].rcArrow.setVisible(false);
    tn[i].lcArrow.setLength(30); tn[i].rcArrow.setLength(30);
    }

    // Start of level 3
  for (int i = 7; i < 15; i++) {  tn[i] = new TreeNode(35 + 70*(i-7),430,-45); tn[i].setVisible(true);
    tn[i].lcArrow.setVisible(false); tn[i].rcArrow.setVisible(false);
    tn[i].nodeAddress.setLocation(tn[i].nodeAddress.getX() + 15, tn[i].nodeAddress.getY() + 4);
    this.addTreeNodeToGUI(tn[i]);
  }

  // For each index i this builds RAM row i and finishes slot i. Rows are 20 pixels apart from y =
  // 185 for i = 0, and the ramAddress and nodeAddress texts start as the number i so that
  // getRandomAddress can parse them before real addresses exist.
  for (int i = 0; i < 15; i++) {
    name[i] = new JTextField(); name[i].setText("" + i); name[i].setBounds(new Rectangle(632, 205 + (i-1)*20, 40, 18));
  name[i].setHorizontalAlignment(JTextField.LEADING); name[i].setVisible(true);
    address[i] = new JTextField(); address[i].setText("a"); address[i].setBounds(new Rectangle(671, 205 + (i-1)*20, 40, 18));
    address[i].setHorizontalAlignment(JTextField.LEADING); address[i].setVisible(true);
    number[i] = new JTextField(); number[i].setText("n"); number[i].setBounds(new Rectangle(710, 205 + (i-1)*20, 40, 18));
  number[i].setHorizontalAlignment(JTextField.LEADING); number[i].setVisible(true);
  ramAddress[i] = new JLabel();  ramAddress[i].setText("" + i); ramAddress[i].setBounds(new Rectangle(name[i].getX()- 28, name[i].getY() + 6, 25, 18));
  ramAddress[i].setHorizontalAlignment(SwingConstants.TRAILING);  ramAddress[i].setVisible(true);
    // Every slot starts empty.
    clientNodeIndex[i] = -1;

    tn[i].setShowCircle(true);
    tn[i].node.setHorizontalAlignment(JTextField.CENTER);
    tn[i].lc.setHorizontalAlignment(JTextField.CENTER);
    tn[i].rc.setHorizontalAlignment(JTextField.CENTER);
    tn[i].nodeAddress.setText("" + i);


    this.add(name[i]); this.add(address[i]); this.add(number[i]); this.add(ramAddress[i]);
  }

  // Replaces the row labels 0 to 14 with 15 distinct random addresses.
  this.writeRamAddresses();

    initialize.setBounds(new Rectangle(563, 33, 79, 20));
    initialize.setText("Initalize");
    initialize.addActionListener(new BinarySearchTree_initialize_actionAdapter(this));
  h.setText("null"); h.setHorizontalAlignment(SwingConstants.CENTER);  h.setBounds(new Rectangle(200, 209, 40, 19));
  hLabel.setHorizontalAlignment(SwingConstants.LEADING); hLabel.setText("root");  hLabel.setBounds(new Rectangle(175, 209, 23, 14));
    jTextField11.setText("jTextField11");
    jTextField11.setBounds(new Rectangle(-83, 230, 70, 19));
    averageAccesses.setFont(new java.awt.Font("Tahoma", 1, 16));
    averageAccesses.setText("Average memory accesses per operation:");
    averageAccesses.setBounds(new Rectangle(354, 160, 358, 24));
    jLabel10.setText("jLabel10");
    jLabel10.setBounds(new Rectangle(-50, 196, 40, 14));
    nAvgAccesses.setFont(new java.awt.Font("Tahoma", 1, 16));
    nAvgAccesses.setText("0");
    nAvgAccesses.setBounds(new Rectangle(698, 161, 47, 23));
    step.setBackground(UIManager.getColor("Button.background"));
    step.setBounds(new Rectangle(334, 55, 100, 21));
    step.setFont(new java.awt.Font("Tahoma", 1, 13));
    step.setText("Next Step");
    step.addActionListener(new BinarySearchTree_step_actionAdapter(this));
    error.setFont(new java.awt.Font("Tahoma", 0, 14));
  error.setForeground(Color.BLUE);
  error.setText(" : )");
  error.setBounds(new Rectangle(90, 114, 613, 27));
    accesses.setFont(new java.awt.Font("Tahoma", 1, 16));
    accesses.setText("Memory accesses by this operation:");
    accesses.setBounds(new Rectangle(25, 159, 303, 24));
    nAccesses.setFont(new java.awt.Font("Tahoma", 1, 16));
    nAccesses.setText("0");
    nAccesses.setBounds(new Rectangle(319, 161, 244, 23));
    stepFetch.setBounds(new Rectangle(429, 54, 100, 21));
    stepFetch.setFont(new java.awt.Font("Tahoma", 1, 13));
    stepFetch.setText("Next Step");
    stepFetch.addActionListener(new BinarySearchTree_stepFetch_actionAdapter(this));
    stepFetch.setVisible(false);
    jLabel5.setFont(new java.awt.Font("Tahoma", 0, 12));
    jLabel5.setText("Client Node");
    jLabel5.setBounds(new Rectangle(17, 53, 108, 24));
    jLabel9.setText("_________________________________________________________________________________________________");
    jLabel9.setBounds(new Rectangle(52, 102, 689, 13));
    jLabel11.setText("jLabel11");
    jLabel11.setBounds(new Rectangle(-70, 199, 40, 14));
  operationComplete.setFont(new java.awt.Font("Tahoma", 1, 14)); operationComplete.setText("- - - Operation Complete - - -");
  operationComplete.setForeground(Color.BLUE);
  operationComplete.setVisible(true);   operationComplete.setBounds(new Rectangle(123, 93, 268, 21));
    jLabel15.setText("Key Field");
    jLabel15.setBounds(new Rectangle(101, 41, 84, 17));
    stepDelete.setBounds(new Rectangle(330, 78, 100, 21));
    stepDelete.setFont(new java.awt.Font("Tahoma", 1, 13));
    stepDelete.setText("Next Step");
    stepDelete.addActionListener(new BinarySearchTree_stepDelete_actionAdapter(this));
    stepDelete.setVisible(false);
  error2.setFont(new java.awt.Font("Tahoma", 0, 14)); error2.setForeground(Color.blue);   error2.setText(" "); error2.setBounds(new Rectangle(92, 138, 643, 27));
  stepUpdate.setBounds(new Rectangle(425, 78, 100, 21));
    stepUpdate.setFont(new java.awt.Font("Tahoma", 1, 13));
    stepUpdate.setText("Next Step");
    stepUpdate.addActionListener(new BinarySearchTree_stepUpdate_actionAdapter(this));
    stepUpdate.setVisible(true);
  clientAddress.setBounds(new Rectangle(309, 57, 49, 19));
  p.setText(""); p.setHorizontalAlignment(SwingConstants.CENTER); p.setBounds(new Rectangle(596, 286, 30, 19));
  pLabel.setText("p"); pLabel.setBounds(new Rectangle(564, 286, 27, 14));
  c.setText("630"); c.setHorizontalAlignment(SwingConstants.CENTER); c.setBounds(new Rectangle(542, 276, 30, 19));
  cLabel.setText("c"); cLabel.setBounds(new Rectangle(533, 281, 24, 14));

  // arrowDummy sits beside h and is shown once the tree has a root; the p, c, nl and l arrows are
  // moved next to their fields with setLocation by the routines that show them.
  arrowP = new Arrow(900,304,24,-50);
  arrowC = new Arrow(900,426,26,50);
  arrowNL = new Arrow(900,304,26,-50);
  arrowL = new Arrow(900,426,26,50);
  arrowDummy = new Arrow(240,219,22,0);

    this.setBackground(new Color(216, 228, 248));
    highLevel.setBounds(new Rectangle(539, 56, 125, 21));
    highLevel.setText("Change Graphic");
    highLevel.addActionListener(new BinarySearchTree_HighLevel_actionAdapter(this));
    level.setFont(new java.awt.Font("Tahoma", 1, 16));
  level.setHorizontalAlignment(SwingConstants.LEADING); level.setText("High Level");
  level.setBounds(new Rectangle(675, 56, 100, 23));
    nl.setText("");
    nl.setBounds(new Rectangle(495, 295, 29, 20));
    nlLabel.setText("nl");
    nlLabel.setBounds(new Rectangle(444, 294, 51, 19));
    l.setText("");
    l.setBounds(new Rectangle(495, 250, 27, 19));
    lLabel.setText("l");
    lLabel.setBounds(new Rectangle(442, 247, 42, 23));
    this.add(theName);
    this.add(jLabel1);
    this.add(jTextField11);
    this.add(jLabel10);
    this.add(jLabel11);
    this.add(jLabel5);
    this.add(p);
    this.add(pLabel);
    this.add(dummyNode);
    this.add(c);
    this.add(hLabel);
    this.add(cLabel);
    this.add(theNumber);
    this.add(jLabel4);
    this.add(theAddress);
    this.add(clientAddress);
    this.add(operationComplete);
    this.add(jLabel9);
    this.add(h);
    this.add(nAccesses);
    this.add(averageAccesses);
    this.add(nAvgAccesses);
    this.add(level);
    this.add(highLevel);
    this.add(insert);
    this.add(step);
    this.add(fetch);
    this.add(stepFetch);
    this.add(error);
    this.add(accesses);
    this.add(error2);
    this.add(nl);
    this.add(nlLabel);
    this.add(l);
    this.add(lLabel);
    this.add(stepDelete);
    this.add(delete);
    this.add(mode);
    this.add(jLabel15);
    this.add(initialize);
    this.add(jLabel2);
    this.add(jLabel3);
    this.add(update);
    this.add(changeMode);
    this.add(stepUpdate);

    // Runs initialize_actionPerformed so the applet opens in the same empty-tree state the
    // Initialize button produces.
    initialize.doClick();
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  //Main method
  public static void main(String[] args) {
    // Runs the applet in an 800x560 frame; isStandalone makes getParameter read system properties
    // instead of applet parameters.
    BinarySearchTree applet = new BinarySearchTree();
    applet.isStandalone = true;
    java.awt.Frame frame = new java.awt.Frame("Binary Search Tree");
    frame.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); }
    });
    frame.add(applet, BorderLayout.CENTER);
    frame.setSize(800, 560);
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  /**
   * Returns the display to an empty tree without rebuilding it: rows and slots are hidden, every
   * slot is marked -1, intNext is 0, h shows "null" and the statistics restart. RAM and node
   * addresses keep their current values, and hidden RAM rows become free for getNextRamIndex.
   */
  public void initialize_actionPerformed(ActionEvent e) {   // Initialize graphics
totalAccesses =0;
this.restoreInitialGUILook();  pLabel.setLocation(564, 286); p.setLocation(596, 286);

for (int i=0; i < 15; i++) {

  name[i].setVisible(false);
  address[i].setVisible(false);
  number[i].setVisible(false);
  ramAddress[i].setVisible(false);
  tn[i].setVisible(false); tn[i].setShowCircle(true);
  clientNodeIndex[i] = -1;
}
nAvgAccesses.setText("0");   insert.setVisible(true);   delete.setVisible(true);   fetch.setVisible(true);   update.setVisible(true);

  error.setText(" : )"); intNumOfOperations=0; stepNumber=1;   accessCount=0;   nAccesses.setText("0");   nAvgAccesses.setText("0");
  changeMode.setVisible(true);   step.setVisible(false);   stepFetch.setVisible(false);   stepDelete.setVisible(false);   operationComplete.setVisible(false);
  updateClick = false;   clientAddress.setForeground(Color.BLACK);
  intNext=0;   theName.setText("");   theAddress.setText("");   theNumber.setText("");
  p.setVisible(false);  pLabel.setVisible(false);
  l.setVisible(false);  lLabel.setVisible(false);   arrowL.setVisible(false);
  nl.setVisible(false);  nlLabel.setVisible(false);   arrowNL.setVisible(false);
  mode.setText("Run Mode");   level.setText("High Level");
  h.setText("null");   arrowDummy.setVisible(false);   h.setBackground(Color.PINK);
  repaint();
}

  /**
   * Toggles the label that each operation handler reads to choose run or trace. Leaving Trace Mode
   * hides the insert Next Step button and shows the four operation buttons again.
   */
  public void changeMode_actionPerformed(ActionEvent e) {
    if (mode.getText().equalsIgnoreCase("run mode")) {
      mode.setText("Trace Mode");
    }else{
      step.setVisible(false);
      insert.setVisible(true);       delete.setVisible(true);       fetch.setVisible(true);       update.setVisible(true);
      mode.setText("Run Mode");
    }
  }

  /**
   * Inserts the client's record keyed by theName. Run Mode searches with findNode, rejects a
   * duplicate key or a slot below level 3, then fills the first free RAM row, slot cIndex and the
   * parent's link in one call; Trace Mode only performs step 1 here. Reached through stepUpdate,
   * the access count of the preceding delete is kept.
   */
  public void insert_actionPerformed(ActionEvent e) {  // insert ---------------------------------------------------------------------------------------
  int anAddress;
pIndex=0; cIndex=0;
error2.setForeground(Color.BLUE);
error.setForeground(Color.BLUE);
h.setBackground(Color.PINK);
arrowC.setLength(26);  // reset for step
cLabel.setText("c");
stepNumber=1;
// During an update the delete's accesses stay in accessCount, so the pair is reported as one
// operation.
if (!updateClick) accessCount=0;

  // Clears highlights and pointer fields left by the previous operation.
  this.restoreInitialGUILook();

  if (mode.getText().equalsIgnoreCase("run mode")) { // ---------------------------------------------------------------------------------
    // findNode leaves cIndex at the matching slot, or at the empty slot where the key belongs with
    // pIndex as its parent, and charges the search's accesses.
    boolean found =  this.findNode(theName.getText());
        if (found) {
          error.setForeground(Color.RED);
          error2.setForeground(Color.RED);
          error.setText("Error: The nodes key is already in the structure at address " + this.ramAddress[this.clientNodeIndex[cIndex]].getText());
          name[clientNodeIndex[cIndex]].setBackground(Color.PINK);
          operationComplete.setVisible(true);
          nAccesses.setText("" + accessCount);
          totalAccesses += accessCount;
          // Average including this operation: after earlier totals of 12 over 2 operations, 6 more
          // accesses show 18/3 = 6.00.
          nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));
          intNumOfOperations++;
          updateClick = false;
          this.restoreOperationButtons();
          return;
        }
  // findNode stops with cIndex above 14 when the key belongs below a level-3 slot; the right child
  // of slot 14 would be 30.
  if (cIndex > 14) {  // the tree display only goes to level 3
    error.setForeground(Color.RED);
    error2.setForeground(Color.RED);

    error.setText("Error: Node NOT inserted. This node would have to be inserted at tree level 4,");
    error2.setText("      and (due to screen size limitations) this simulation only supports levels 0-3");

    operationComplete.setVisible(true);  nAccesses.setText("" + accessCount);  totalAccesses += accessCount;  nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));
    intNumOfOperations++; updateClick = false;     this.restoreOperationButtons();
    return;
  }
  // getNextRamIndex returns the first row whose label is hidden; making that label visible below
  // marks the row used.
  int ramIndex = this.getNextRamIndex();  clientNodeIndex[cIndex] = ramIndex;
  name[ramIndex].setText("" + theName.getText());
  address[ramIndex].setText("" + theAddress.getText());
  number[ramIndex].setText("" + theNumber.getText());
  name[ramIndex].setVisible(true);  address[ramIndex].setVisible(true); number[ramIndex].setVisible(true); ramAddress[ramIndex].setVisible(true );
  this.highlightRow(ramIndex);
  // A display address for the new TreeNode, distinct from every RAM label, node address and the
  // client address.
  anAddress = this.getRandomAddress(15);
  tn[cIndex].setVisible( true); tn[cIndex].highlightTreeNode();
  // The node field shows the RAM address of the record, read through the slot's clientNodeIndex
  // entry.
  tn[cIndex].node.setText("" + this.ramAddress[this.clientNodeIndex[cIndex]].getText()); tn[cIndex].lc.setText("null"); tn[cIndex].rc.setText("null");
  tn[cIndex].nodeAddress.setText("" + anAddress); tn[cIndex].lcArrow.setVisible(false); tn[cIndex].rcArrow.setVisible(false); tn[cIndex].circleLabel.setText(theName.getText());

// link the new node into its parent
  if (cIndex%2 == 0) tn[pIndex].rc.setText("" + anAddress); else tn[pIndex].lc.setText("" + anAddress);
  // The parity test above picks the parent field: odd slots are left children (2i+1) and even
  // slots right children (2i+2).
  accessCount += 4; // read client node; write ramAdress; read node Address; write node

  // For the root, pIndex equals cIndex 0, so the parent-link write above landed in the new root's
  // own rc; setting both child fields to "null" undoes it, and h takes the address instead.
  if (cIndex == 0) {  // root is null
    h.setText("" + anAddress);  arrowDummy.setVisible(true);
    tn[pIndex].rc.setText("null");
    tn[pIndex].lc.setText("null");
    accessCount++;
} else {
  accessCount++;
  // The parent arrow is chosen by the same case-insensitive comparison findNode used to go left,
  // so it matches the parity choice above.
  if (this.theName.getText().compareToIgnoreCase(name[clientNodeIndex[pIndex]].getText()) < 0) tn[pIndex].lcArrow.setVisible(true); else tn[pIndex].rcArrow.setVisible(true);
  }
repaint();
nAccesses.setText("" + accessCount);  totalAccesses += accessCount;  nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));
intNumOfOperations++;  updateClick = false;
// The tree is no longer empty, so later operations start their searches at the root.
intNext++;
operationComplete.setVisible(true);  this.restoreOperationButtons();

  } else { //TRACE MODE - This section represents the algorithm for Binary Search Tree Insert // --------------------------------------------------------------------------------------------------
    // Trace insert steps: 1 here, then 2 repeated until an empty slot is reached, then 3
    // (allocate), 4 (copy data), 5 (link in). Steps 2 to 5 run from step_actionPerformed.
    switch (stepNumber) {
    // Hides the operation buttons, shows step in place of the insert (or update) button and points
    // p and c at the root. An empty tree skips step 2 so the first click allocates the node.
    // Accesses: 1 for reading root (or +1 on top of the delete's count during an update), plus 1
    // when the tree is not empty.
    case 1: // ------------------------------------------- STEP 1
        cIndex = 0; pIndex = 0;  tn[0].node.setBackground(Color.WHITE); this.unHighlightAllNodes();  step.setVisible(true);
        insert.setVisible(false);       delete.setVisible(false);       fetch.setVisible(false);        changeMode.setVisible(false);     update.setVisible(false);
        mode.setText("Trace Mode"); error.setForeground(Color.BLUE); error2.setForeground(Color.BLUE); h.setBackground(Color.PINK);
        if (this.intNext == 0) {
          error.setText("The tree is empty (root == null). The new node will be inserted as the root node.");
        }  else {
          error.setText("Reference variables c and p have been set pointing to the root of the tree");
          error2.setText("p = root;  c = root;"); p.setLocation(tn[pIndex].node.getX() + 80, tn[pIndex].node.getY());
          p.setVisible(true);
          c.setLocation(p.getX(), p.getY()+20); c.setVisible(true);
          pLabel.setLocation(p.getX()+42, p.getY()); pLabel.setVisible(true);
          cLabel.setLocation(c.getX()+42, c.getY()); cLabel.setVisible(true);
          this.arrowP.setTheta(180); this.arrowP.setLocation(p.getX(), p.getY()+8); this.arrowC.setTheta(180); this.arrowC.setLocation(c.getX(), c.getY()+8);
          this.arrowP.setVisible(true); this.arrowC.setVisible(true);
          p.setBackground(Color.PINK); p.setText(h.getText());
          c.setBackground(Color.PINK); c.setText(h.getText());  cLabel.setText("c");
          this.tn[pIndex].unHighlightTreeNode();
        }
        stepNumber++;
        if (intNext == 0) stepNumber++;
        if (updateClick)  accessCount++; // continuing an update
        else accessCount=1; // read the node address being inserted
        nAccesses.setText("" + accessCount);
      if (updateClick) { step.setBounds(new Rectangle(update.getX(), update.getY(), 100, 21));
      } else step.setBounds(new Rectangle(insert.getX(), insert.getY(), 100, 21));
      // cMove true makes the first search click move c, not p.
      cIndex=0; pIndex=0; cMove=true;
      if (intNext != 0) accessCount++; repaint();
      break;
      } //switch (stepNumber) // ----------------------------------------------------------------------------------------------------------------------
    } // end trace mode


}  // private void insert_actionPerformed(ActionEvent e) {


  /**
   * Next Step handler for insert trace, reading the stepNumber that insert_actionPerformed set:
   * case 2 makes one findNodeStep move per click until the slot is found, case 3 allocates, case 4
   * writes the RAM row, and case 5 links the node and ends the operation.
   */
  public void step_actionPerformed(ActionEvent e) {
    switch (stepNumber) {


  case 2: { // ------------------------------------------------ STEP 2, move p and c down the tree
// p's slot before this click. After a click that moved p, pIndex equals cIndex, so the old value
// is needed to tell whether p went left (cIndex == 2*pIndexSave+1).
int pIndexSave =pIndex;
  if (this.findNodeStep(theName.getText())) {
          tn[cIndex].node.setBackground(Color.PINK);
          error.setForeground(Color.RED);
          error2.setForeground(Color.RED);
          error.setText("Error: The node's key is already in the structure at address " + this.ramAddress[this.clientNodeIndex[cIndex]].getText() + ",");
          error2.setText("      c . node . key  =  targetKey");
          p.setBackground(Color.WHITE); tn[pIndex].rc.setBackground(Color.WHITE);     tn[pIndex].lc.setBackground(Color.WHITE);     tn[pIndex].node.setBackground(Color.WHITE);
          h.setBackground(Color.WHITE);
          operationComplete.setVisible(true);  nAccesses.setText("" + accessCount);  totalAccesses += accessCount;  nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));
          intNumOfOperations++; updateClick = false;
          this.unHighlightRow(clientNodeIndex[pIndex]);
          this.restoreOperationButtons();
          this.name[clientNodeIndex[cIndex]].setBackground(Color.PINK);
          return;
        }
// Tested before the null-child checks: a level-3 parent's child would be slot 15 or more, which tn
// cannot hold.
if (cIndex > 14) {  // the tree display only goes to level 3
    error.setForeground(Color.RED);     error2.setForeground(Color.RED);
    error.setText("Error: Node NOT inserted. This node would have to be inserted at tree level 4,");
    error2.setText("      and (due to screen size limitations) this simulation only supports levels 0-3");
    h.setBackground(Color.WHITE);    p.setBackground(Color.WHITE);
    operationComplete.setVisible(true);  accessCount -= 2;  nAccesses.setText("" + accessCount);  totalAccesses += accessCount;  nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));
    intNumOfOperations++; updateClick = false;     this.restoreOperationButtons();
    return;
  }
  error.setForeground(Color.BLUE);
  error2.setForeground(Color.BLUE);
          // These tests fire on the click where c has just moved to an empty child slot while p is
          // still on the parent: with p at slot 1, c at slot 3 and tn[1].lc "null", the node goes
          // in as p's left child at slot 3 and the next click allocates it.
          if ((cIndex == 2*pIndex + 1) && (tn[pIndex].lc.getText().equals("null"))) {
            error.setText(" Insertion point found because the new node's key (" + theName.getText() + ") is less than");
            error2.setText(" p's key (" + name[clientNodeIndex[pIndex]].getText() + "), and p does not have a left child.");
            if (pIndex != 0) accessCount -= 2;
            stepNumber++;

          } else if ((cIndex == 2*pIndex + 2) && (tn[pIndex].rc.getText().equals("null"))) {
            error.setText(" Insertion point found because the new node's key (" + theName.getText() + ") is greater than p's key (" + name[clientNodeIndex[pIndex]].getText() + "),");
            error2.setText(" and p does not have a right child.");
            if (pIndex != 0) accessCount -= 2;
            stepNumber++;

        }  else if (cIndex == 2*pIndexSave + 1) { // move c left:   c!= null
            if (!cMove) { // p case
              name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[pIndex].node.setBackground(Color.PINK);
              error.setText(" The new node's key (" + theName.getText() + ") is less than p's key (" + name[clientNodeIndex[pIndex]].getText() + ").");
              error2.setText("Therefore, c was move to p's left child (c = c . lc)");
              // findNodeStep compares a node both on the click that moves p onto it and on the
              // click that moves c off it; taking back 2 on a c-move below the root makes the
              // totals equal findNode's, e.g. a key two levels left of the root costs 10 either
              // way.
              if (pIndex != 0) accessCount -= 2;
            } else { // c case
              this.unHighlightRow(clientNodeIndex[(pIndex-1)/2]); tn[(pIndex-1)/2].node.setBackground(Color.WHITE); tn[(pIndex-1)/2].lc.setBackground(Color.WHITE);
              tn[cIndex].node.setBackground(Color.PINK);
              error.setText("c is not equal to null (c != null), and the key at c . node is not the new node's key.");
              error2.setText("Therefore, the reference variable p was set pointing to the same node c references (p = c) " + (pIndex-1)/2);
            }
          } else { // move c right:   c != null
              if (!cMove) { // p case
                name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[pIndex].node.setBackground(Color.PINK);
                error.setText(" The new node's key (" + theName.getText() + ") is greater than p's key (" + name[clientNodeIndex[pIndex]].getText() + ").");
                error2.setText("Therefore, c was move to p's right child (c = c . rc)");
                if (pIndex != 0) accessCount -= 2;
              } else { // c case
                this.unHighlightRow(clientNodeIndex[(pIndex-1)/2]); tn[(pIndex-1)/2].node.setBackground(Color.WHITE); tn[(pIndex-1)/2].rc.setBackground(Color.WHITE);
                name[clientNodeIndex[cIndex]].setBackground(Color.PINK); tn[cIndex].node.setBackground(Color.PINK);
                error.setText("c is not equal to null (c != null), and the key at c . node is not the new node's key.");
                error2.setText("Therefore, the reference variable p was set pointing to the same node c references (p = c) ");
              }
          }
    nAccesses.setText("" + accessCount);
  // The root reference is only highlighted until the first search click.
  this.h.setBackground(Color.WHITE);
  repaint();
  break;
} // case 2



     // Allocates the new TreeNode in slot cIndex, which case 2 left empty, and shows its fresh
     // address in c. For an empty tree c is relabelled n and moved to the root slot, because step
     // 2 was skipped.
     case 3: // ------------------------------------------------------------ Step 3
      // Skipped for an empty tree, where slot 0 has no RAM row to unhighlight (clientNodeIndex[0]
      // is -1).
      if (intNext != 0) {
        this.unHighlightRow(clientNodeIndex[pIndex]);  p.setBackground(Color.WHITE); tn[pIndex].node.setBackground(Color.WHITE); tn[pIndex].rc.setBackground(Color.WHITE); tn[pIndex].lc.setBackground(Color.WHITE);
      }
      error.setText("A new TreeNode object has been allocated, with n referencing (pointing to) it:");
      error2.setText("n = new Node( ). The TreeNode's lc and rc fields have been set to null. ");
      tn[cIndex].setVisible(true); tn[cIndex].node.setText("null"); tn[cIndex].lc.setText("null"); tn[cIndex].rc.setText("null");
      accessCount += 3;

    int anAddress = this.getRandomAddress(15);
      c.setVisible(true); cLabel.setVisible(true); arrowC.setVisible(true);
  if  (intNext == 0) { cLabel.setText("n"); moveC(0,0); h.setBackground(Color.WHITE);}
      tn[cIndex].lcArrow.setVisible(false); tn[cIndex].rcArrow.setVisible(false);
      tn[cIndex].circleLabel.setText(this.theName.getText());  tn[cIndex].nodeAddress.setText("" + anAddress);
      // The key label is hidden until case 4 writes the record.
      tn[cIndex].circleLabel.setVisible(false);
      c.setText("" + anAddress);  highlightTreeNode(cIndex); tn[cIndex].node.setBackground(Color.WHITE);
      nAccesses.setText("" + accessCount);
      stepNumber++;   repaint();
      break;



     // Claims the first free RAM row and records it in clientNodeIndex, which makes searches treat
     // the slot as occupied, then shows the row's address in the slot's node field.
     case 4: // --------------------------------------------------- STEP 4
    int ramIndex = this.getNextRamIndex();clientNodeIndex[cIndex] = ramIndex;  name[ramIndex].setText("" + theName.getText());
      address[ramIndex].setText("" + theAddress.getText());      number[ramIndex].setText("" + theNumber.getText());
    name[ramIndex].setVisible(true); address[ramIndex].setVisible(true); number[ramIndex].setVisible(true); ramAddress[ramIndex].setVisible(true );
    highlightRow(ramIndex);       tn[cIndex].node.setText(this.ramAddress[ramIndex].getText());       tn[cIndex].node.setBackground(Color.PINK);
      tn[cIndex].lc.setBackground(Color.WHITE);      tn[cIndex].rc.setBackground(Color.WHITE);
      tn[cIndex].circleLabel.setVisible(true);
      error.setText("The client's node has been deep copied into RAM address " + ramAddress[ramIndex].getText() + ", which has been writen");
      error2.setText(" into the TreeNode object's node field ( n.node = newListing.deepCopy() )");
      accessCount++;
      nAccesses.setText("" + accessCount);
      stepNumber++;
      break;

         // Links the node: into h when the tree was empty, otherwise into p's lc or rc chosen by
         // the same case-insensitive comparison the search used; one access is charged for the
         // write and the operation is completed.
         case 5: // ----------------------------------------------------- STEP 5
      tn[cIndex].node.setBackground(Color.WHITE);
      c.setBackground(Color.PINK);
      p.setBackground(Color.PINK);
      if (this.intNext == 0) { arrowDummy.setVisible(true);
        h.setText(tn[0].nodeAddress.getText());
        error.setText("The TreeNode object has been added to the tree by writing its address (" + tn[clientNodeIndex[cIndex]].nodeAddress.getText() + ")");
        error2.setText("into the reference variable root (root = n;)");
        h.setBackground(Color.PINK); c.setBackground(Color.PINK);
        accessCount++;
      } else if (this.theName.getText().compareToIgnoreCase(name[clientNodeIndex[pIndex]].getText()) < 0) {
        tn[pIndex].lcArrow.setVisible(true);
        tn[pIndex].lc.setText("" + tn[cIndex].nodeAddress.getText()); tn[pIndex].lc.setBackground(Color.PINK);
        error.setText("The TreeNode object has been added to the tree by writing its address (" + tn[cIndex].nodeAddress.getText() + ")");
        error2.setText("into the lc field of its parent TreeNode object (p.lc = n)");
        accessCount++;
      } else {
        tn[pIndex].rcArrow.setVisible(true);
        tn[pIndex].rc.setText("" + tn[cIndex].nodeAddress.getText()); tn[pIndex].rc.setBackground(Color.PINK);
        error.setText("The TreeNode object has been added to the tree by writing its address (" + tn[cIndex].nodeAddress.getText() + ")");
        error2.setText("into the rc field of its parent TreeNode object (p.rc = n)");
        accessCount++;
      }
      nAccesses.setText("" + accessCount);
      totalAccesses += accessCount;      nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));      intNumOfOperations++;
      this.restoreOperationButtons();
      changeMode.setVisible(true);      operationComplete.setVisible(true);      updateClick = false;
      // The next Insert click starts again at step 1.
      stepNumber = 1;
      intNext++; updateClick = false;  repaint();
      break;



  } //switch(stepNumber) in step_actionPerformed for insert



  } //public void step_actionPerformed(ActionEvent e) {for insert


  /**
   * Looks up theName and, when found, copies the record's address and number from its RAM row into
   * the client fields. Run Mode does this with one findNode call; Trace Mode performs step 1 here
   * and leaves the search to stepFetch_actionPerformed.
   */
  public void fetch_actionPerformed(ActionEvent e) {
    int ramIndex;


pIndex=0; cIndex=0; error2.setForeground(Color.BLUE); error.setForeground(Color.BLUE);
h.setBackground(Color.PINK);
stepNumber=1; accessCount=0;
  this.restoreInitialGUILook();

  if (mode.getText().equalsIgnoreCase("run mode")) { //         ------------------------------------------------------------------

  boolean found =  this.findNode(theName.getText());
        if (!found) {
          error.setForeground(Color.RED);
          error2.setForeground(Color.RED);
          error.setText("Error: Node NOT found. The node with key " + theName.getText() + " is not in the structure.");
          error2.setText("");
          operationComplete.setVisible(true);
          nAccesses.setText("" + accessCount);
          totalAccesses += accessCount;
          nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));
          intNumOfOperations++;
          updateClick = false;
          this.restoreOperationButtons();
          return;
        }

      error.setForeground(Color.BLUE);
      error2.setForeground(Color.BLUE);
      error.setText("The node was located at RAM address " + ramAddress[clientNodeIndex[cIndex]].getText());
      error2.setText("A deep copy has been returned to the client");
      operationComplete.setVisible(true);
      ramIndex = clientNodeIndex[cIndex];
      // The record's RAM row supplies the values shown back in the client fields.
      this.theAddress.setText(address[ramIndex].getText());      this.theNumber.setText(number[ramIndex].getText());
      number[ramIndex].setText("" + theNumber.getText());
      highlightRow(ramIndex);


    nAccesses.setText("" + accessCount);
  totalAccesses += accessCount;  nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
  this.restoreOperationButtons();
  return;
  } // run mode ------------------------------------------------------------------------------------------------------------------------------------------------

    switch( stepNumber ) {
    case 1: // ------------------------------------------- STEP 1
        cIndex = 0; pIndex = 0;  tn[0].node.setBackground(Color.WHITE); this.unHighlightAllNodes();  stepFetch.setVisible(true);
        insert.setVisible(false);       delete.setVisible(false);       fetch.setVisible(false);        changeMode.setVisible(false);     update.setVisible(false);
        mode.setText("Trace Mode"); h.setBackground(Color.PINK); error.setForeground(Color.BLUE); error2.setForeground(Color.BLUE);
        // On an empty tree the only cost is reading root, so the operation ends here with 1
        // access.
        if (this.intNext == 0) { accessCount=1; error.setForeground(Color.RED); error2.setForeground(Color.RED); error.setText("Error: Node not found, the tree is empty (root == null)");
        nAccesses.setText("" + accessCount);
        totalAccesses += accessCount;        nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));        intNumOfOperations++;
        operationComplete.setVisible(true);        this.restoreOperationButtons();
        if (intNext != 0) accessCount++;
        return;
      }

        error.setText("Reference variables c and p have been set pointing to the root of the tree:");
        error2.setText("p = root;  c = root;");
        p.setLocation(tn[pIndex].node.getX() + 80, tn[pIndex].node.getY());
        p.setVisible(true);
        c.setLocation(p.getX(), p.getY()+20);
        c.setVisible(true);
        pLabel.setLocation(p.getX()+42, p.getY());
        pLabel.setVisible(true);
        cLabel.setLocation(c.getX()+42, c.getY());
        cLabel.setVisible(true);
        this.arrowP.setTheta(180); this.arrowP.setLocation(p.getX(), p.getY()+8); this.arrowC.setTheta(180); this.arrowC.setLocation(c.getX(), c.getY()+8);
        this.arrowP.setVisible(true); this.arrowC.setVisible(true);
        p.setBackground(Color.PINK); p.setText(h.getText());
        c.setBackground(Color.PINK); c.setText(h.getText());  cLabel.setText("c");
        this.tn[pIndex].unHighlightTreeNode();
        stepNumber++;
        if (intNext == 0) stepNumber++;
        accessCount=1;
      nAccesses.setText("" + accessCount);
      if (intNext != 0) accessCount++;
      if (updateClick) step.setBounds(new Rectangle(update.getX(), update.getY(), 100, 21));
      else  step.setBounds(new Rectangle(fetch.getX(), fetch.getY(), 100, 21));
      cIndex=0; pIndex=0; cMove=true;
      repaint();
      break;
    } //switch (stepNumber) ---------------------------------------------------------------------------------- Trace mode for fetch -- main
  } // fetch method


    /**
     * Only case 2 exists: each click makes one findNodeStep move and reports it until c lands on
     * the key, falls below level 3 or reaches an empty child. stepNumber stays 2, so every click
     * re-enters here until a return ends the operation.
     */
    public void stepFetch_actionPerformed(ActionEvent e) {
      int pIndexSave = pIndex;

        switch (stepNumber) {
    case 2: // ------------------------------ Step 2 in node fetch
        if (this.findNodeStep(theName.getText())) { // the node was found at c
          setForeground(Color.BLUE);
          setForeground(Color.BLUE);
          error.setText("The node was located at RAM address " + ramAddress[clientNodeIndex[cIndex]].getText() + ".");
          error2.setText("A deep copy has been returned to the client.");
          operationComplete.setVisible(true);
          int ramIndex = clientNodeIndex[cIndex];
          this.theAddress.setText(address[ramIndex].getText());
          this.theNumber.setText(number[ramIndex].getText());
          number[ramIndex].setText("" + theNumber.getText());
          this.highlightRow(ramIndex);
          nAccesses.setText("" + accessCount);
          totalAccesses += accessCount;
          nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
 // clean up graphics
    tn[pIndex].node.setBackground(Color.WHITE); tn[pIndex].lc.setBackground(Color.WHITE); tn[pIndex].rc.setBackground(Color.WHITE);
    tn[cIndex].node.setBackground(Color.PINK);  p.setBackground(Color.WHITE); h.setBackground(Color.WHITE);
    this.name[clientNodeIndex[pIndex]].setBackground(Color.WHITE);
    this.name[clientNodeIndex[cIndex]].setBackground(Color.PINK);
          this.restoreOperationButtons();
          return;
        }
// c moved past a level-3 slot; the message names the field c came through by comparing the
// parent's key with the target.
if (cIndex > 14) {  // object extends past last level of tree
    error.setForeground(Color.RED);     error2.setForeground(Color.RED);
      error.setText("Error: Node NOT found. The node with key " + theName.getText() + " is not in the structure.");
      if (name[clientNodeIndex[pIndex]].getText().compareToIgnoreCase(theName.getText())> 0) error2.setText("c . lc == null");  else error2.setText("c . rc == null");
      operationComplete.setVisible(true);
      accessCount -= 2;
      nAccesses.setText("" + accessCount);
      totalAccesses += accessCount;
      nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
      h.setBackground(Color.WHITE); operationComplete.setVisible(true);
      this.restoreOperationButtons();
    return;
  }

  error.setForeground(Color.BLUE);
  error2.setForeground(Color.BLUE);
  name[clientNodeIndex[pIndex]].setBackground(Color.PINK);
            // Same tests as insert's insertion point, but here an empty child means the key is not
            // in the tree.
            if ((cIndex == 2*pIndex + 1) && (tn[pIndex].lc.getText().equals("null"))) {
      error.setForeground(Color.RED);
      error2.setForeground(Color.RED);
            error.setText(" Error: Node NOT found. p's key (" + name[clientNodeIndex[pIndex]].getText() + ") is greater than the new node's key");
            error2.setText("            (" + theName.getText() + "), and p's left subtree is empty (p.lc == null)");
            if (pIndex != 0) accessCount -= 2;
            nAccesses.setText("" + accessCount);
            totalAccesses += accessCount;
            nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
            h.setBackground(Color.WHITE);
            this.restoreOperationButtons();
operationComplete.setVisible(true);
          return;
            } else if ((cIndex == 2*pIndex + 2) && (tn[pIndex].rc.getText().equals("null"))) {
      error.setForeground(Color.RED);
      error2.setForeground(Color.RED);
              error.setText(" Error: Node NOT found. p's key (" + name[clientNodeIndex[pIndex]].getText() + ") is less than the new node's key");
          error2.setText("            (" + theName.getText() + "), and p's right subtree is empty (p.rc == null)");
          if (pIndex != 0) accessCount -= 2;
          nAccesses.setText("" + accessCount);
          totalAccesses += accessCount;
          nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
          this.restoreOperationButtons();
operationComplete.setVisible(true);
          h.setBackground(Color.WHITE); return;

      }  else if (cIndex == 2*pIndexSave + 1) { // move c left:   c!= null
          if (!cMove) { // p case
              tn[pIndex].node.setBackground(Color.PINK);
              name[clientNodeIndex[pIndex]].setBackground(Color.PINK);
              error.setText("The node to be fectched's key (" + theName.getText() + ") is less than p's key (" + name[clientNodeIndex[pIndex]].getText() + ").");
            error2.setText("Therefore, c was move to p's left child (c = c . lc)");
            if (pIndex != 0) accessCount -= 2;
          } else { // c case
            this.unHighlightRow(clientNodeIndex[(pIndex-1)/2]); tn[(pIndex-1)/2].node.setBackground(Color.WHITE); tn[(pIndex-1)/2].lc.setBackground(Color.WHITE);
            error.setText(" The node to be fetched is not referenced by c . node. Therefore, the ");
            error2.setText("reference variable p was set pointing to the same TreeNode c references (p = c)");
            name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[cIndex].node.setBackground(Color.PINK);
          }
      } else { // c has swung right because its key is greater than p's moving right:
                if (!cMove) { // p case
                  name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[pIndex].node.setBackground(Color.PINK);
                  error.setText("The node to be fectched's key (" + theName.getText() + ") is greater than p's key (" + name[clientNodeIndex[pIndex]].getText() + ").");
                  error2.setText("Therefore, c was move to p's right child (c = c . rc)");
                  if (pIndex != 0) accessCount -= 2;
                } else { // c case
                this.unHighlightRow(clientNodeIndex[(pIndex-1)/2]); tn[(pIndex-1)/2].node.setBackground(Color.WHITE); tn[(pIndex-1)/2].rc.setBackground(Color.WHITE);
                error.setText("The node to be fetched is not referenced by c . node. Therefore, the");
                error2.setText("reference variable p was set pointing to the same TreeNode c references (p = c)");
                name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[cIndex].node.setBackground(Color.PINK);
                  }
      }
    nAccesses.setText("" + accessCount);
    h.setBackground(Color.WHITE);
    repaint();
    break;
    } //   switch (stepNumber)
  } // stepFetchActionPerformed for fetch


   /**
    * Removes the node keyed by theName. Run Mode finds it, charges 2 for reading c . lc and c .
    * rc, and dispatches on how many are "null"; Trace Mode performs step 1 here. When updateClick
    * is set the delete is not counted and hands over to stepUpdate; if the key is missing,
    * updateClick is cleared and no insert follows.
    */
   public void delete_actionPerformed(ActionEvent e)
   {

pIndex=0; cIndex=0; error2.setForeground(Color.BLUE); error.setForeground(Color.BLUE);
h.setBackground(Color.PINK);
stepNumber=1; accessCount=0;
  this.restoreInitialGUILook();

  if (mode.getText().equalsIgnoreCase("run mode")) { //        REGULAR                      RUN MODE -----------------  UP --------------


  boolean found =  this.findNode(theName.getText());
        if (!found) {
          error.setForeground(Color.RED); error2.setForeground(Color.RED);
          error.setText("Error: Node NOT found. The node with key " + theName.getText() + " is not in the structure.");
          error2.setText("");
          operationComplete.setVisible(true);
          nAccesses.setText("" + accessCount);
          totalAccesses += accessCount;
          nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
          this.restoreOperationButtons();
          return;
        }
        error.setForeground(Color.BLUE); error2.setForeground(Color.BLUE);
       error.setText("The node was located at RAM address " + ramAddress[clientNodeIndex[cIndex]].getText() + " and then deleted");
       error2.setText("");
          accessCount += 2;
          if ((tn[cIndex].rc.getText().equals("null")) && (tn[cIndex].lc.getText().equals("null"))) {
                  // A non-root leaf costs 2 more accesses for reading p's lc and rc to see which
                  // one references c.
                  if (cIndex != 0) accessCount += 2;
                  this.deleteLeaf();
              } else if (((tn[cIndex].rc.getText().equals("null")) && (!tn[cIndex].lc.getText().equals("null"))) || (!tn[cIndex].rc.getText().equals("null")) && tn[cIndex].lc.getText().equals("null")) {
                this.deleteOneChildNode();
            } else {
              this.deleteTwoChildNode();
        }

    nAccesses.setText("" + accessCount);
      if (!updateClick) {
          totalAccesses += accessCount;
          nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++; operationComplete.setVisible(true); updateClick = false;  intNext--;
        this.restoreOperationButtons();
        return;
      } else {
        stepDelete.setVisible(false);  error2.setForeground(DARKGREEN);
        error2.setText("  *** ENTER the updated information into the client's node ***");
        stepUpdate.setVisible(true);
        this.hideOperationButtons();
        // The node is gone until the following insert adds it back, so the count drops now.
        intNext--;
    }
    return;
    } // --------------------  DOWN -----------  RUN MODE

    // Same start as fetch's trace: an empty tree fails at once, otherwise p and c go to the root
    // and stepDelete replaces the delete or update button.
    switch( stepNumber ) {
    case 1: // ------------------------------------------- STEP 1
        cIndex = 0; pIndex = 0;  tn[0].node.setBackground(Color.WHITE); this.unHighlightAllNodes();  stepDelete.setVisible(true);
        insert.setVisible(false);       delete.setVisible(false);       fetch.setVisible(false);        changeMode.setVisible(false);     update.setVisible(false);
        mode.setText("Trace Mode"); h.setBackground(Color.PINK); error.setForeground(Color.BLUE); error2.setForeground(Color.BLUE);
        if (this.intNext == 0) { accessCount=1; error.setForeground(Color.RED); error2.setForeground(Color.RED); error.setText("Error: Node not found, the tree is empty (root == null)");
        nAccesses.setText("" + accessCount);
        totalAccesses += accessCount;        nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));        intNumOfOperations++;
        operationComplete.setVisible(true);        this.restoreOperationButtons();  updateClick = false;
        if (intNext != 0) accessCount++;
        return;
      }

        error.setText("Reference variables c and p have been set pointing to the root of the tree");
        error2.setText("p = root;  c = root;");
        p.setLocation(tn[pIndex].node.getX() + 80, tn[pIndex].node.getY());
        p.setVisible(true); c.setLocation(p.getX(), p.getY()+20);  c.setVisible(true);        pLabel.setLocation(p.getX()+42, p.getY());        pLabel.setVisible(true);
        cLabel.setLocation(c.getX()+42, c.getY());   cLabel.setVisible(true); arrowP.setTheta(180);
        this.arrowP.setLocation(p.getX(), p.getY()+8);         arrowC.setTheta(180);
        this.arrowC.setLocation(c.getX(), c.getY()+8);         this.arrowP.setVisible(true);        arrowC.setVisible(true);
        p.setBackground(Color.PINK); p.setText(h.getText());
        c.setBackground(Color.PINK); c.setText(h.getText());  cLabel.setText("c");
        this.tn[pIndex].unHighlightTreeNode();
        stepNumber++;
        if (intNext == 0) stepNumber++;
        accessCount=1;
      nAccesses.setText("" + accessCount);
      if (intNext != 0) accessCount++;
      if (updateClick) stepDelete.setBounds(new Rectangle(update.getX(), update.getY(), 100, 21));
          else stepDelete.setBounds(new Rectangle(delete.getX(), delete.getY(), 100, 21));
      cIndex=0; pIndex=0;
      cMove=true;      repaint();
      break;
    } //switch (stepNumber) --------------------------------------------------------------------------- TRACE MODE IN DELETE
   }
  /**
   * Trace state machine for delete. Case 2 repeats until c reaches the key (then case 3) or the
   * search fails; case 3 routes to 4 (leaf), 6 (one child) or 8 (two children); the paths are 4-5,
   * 6-7, 8-9-10 and 8-11-12-13-14. Each path's last case either completes the operation or, during
   * an update, shows stepUpdate, and decrements intNext.
   */
  public void stepDelete_actionPerformed(ActionEvent e) {


    switch( stepNumber ) {
    case 2: // ------------------------------------------ Step 2 in Algorithm moves p and c
      int pIndexSave = pIndex;
        // Finding the key only moves to case 3; the operation continues.
        if (this.findNodeStep(theName.getText())) { // the node was found at c
          setForeground(Color.BLUE);
          setForeground(Color.BLUE);
error.setText("The node was located at RAM address " + ramAddress[clientNodeIndex[cIndex]].getText() + ".");
          error2.setText("");
          int ramIndex = clientNodeIndex[cIndex];
          this.highlightRow(ramIndex);
          nAccesses.setText("" + accessCount);
// collapse indicators
      tn[pIndex].node.setBackground(Color.WHITE);
      tn[cIndex].node.setBackground(Color.PINK);
      p.setBackground(Color.WHITE);
      tn[pIndex].rc.setBackground(Color.WHITE); tn[pIndex].lc.setBackground(Color.WHITE);
      h.setBackground(Color.WHITE);
      // At the root pIndex equals cIndex, and clearing p's row would remove the highlight just set
      // on c's row.
      if (cIndex != pIndex) this.name[clientNodeIndex[pIndex]].setBackground(Color.WHITE);
              this.stepNumber++;
  break;
        }
if (cIndex > 14) {
    error.setForeground(Color.RED);   error2.setForeground(Color.RED);
    error.setText("Error: Node NOT found. The node with key " + theName.getText() + " is not in the structure.");
    error2.setText("");
    operationComplete.setVisible(true);
    accessCount -= 2;
    nAccesses.setText("" + accessCount);
    totalAccesses += accessCount;
    nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
// collapse indicators
tn[pIndexSave].node.setBackground(Color.WHITE);
p.setBackground(Color.WHITE);
h.setBackground(Color.WHITE);
operationComplete.setVisible(true);
this.restoreOperationButtons();
    return;
  }
  error.setForeground(Color.BLUE); error2.setForeground(Color.BLUE);
  if ((cIndex == 2*pIndex + 1) && (tn[pIndex].lc.getText().equals("null"))) { // CHECK1 - moving to left when p does not have left child
    error.setForeground(Color.RED);
    error2.setForeground(Color.RED);
            error.setText(" Error: Node NOT found. p's key (" + name[clientNodeIndex[pIndex]].getText() + ") is greater than the key of the node");
                   error2.setText("to be deleted (" + theName.getText() + "), and p's left subtree is empty (p.lc == null)");
            if (pIndex != 0) accessCount -= 2;
            nAccesses.setText("" + accessCount);
            totalAccesses += accessCount;
            nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
            h.setBackground(Color.WHITE);
            this.restoreOperationButtons();
operationComplete.setVisible(true);

          return;
            } else if ((cIndex == 2*pIndex + 2) && (tn[pIndex].rc.getText().equals("null"))) { // CHECK2 - moving to right when p does not have right child
              error.setForeground(Color.RED);
      error2.setForeground(Color.RED);
              error.setText(" Error: Node NOT found. p's key (" + name[clientNodeIndex[pIndex]].getText() + ") is less than the key of the node");

              error2.setText("to be deleted (" + theName.getText() + "), and p's right subtree is empty (p.rc == null).");
              if (pIndex != 0) accessCount -= 2;
              nAccesses.setText("" + accessCount);
              totalAccesses += accessCount;
              nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;  updateClick = false;
              this.restoreOperationButtons();
operationComplete.setVisible(true);
              return;

      }  else if (cIndex == 2*pIndexSave + 1) { // move c left:   c!= null
                  if (!cMove) { // p case
                    tn[pIndex].node.setBackground(Color.PINK);
                    name[clientNodeIndex[pIndex]].setBackground(Color.PINK);
                    error.setText("The node to be deleted's key (" + theName.getText() + ") is less than p's key (" + name[clientNodeIndex[pIndex]].getText() + ").");
                    error2.setText("Therefore, c was move to p's left child (c = c . lc).");
                    if (pIndex != 0) accessCount -= 2;
          } else { // c case
            this.unHighlightRow(clientNodeIndex[(pIndex-1)/2]); tn[(pIndex-1)/2].node.setBackground(Color.WHITE); tn[(pIndex-1)/2].lc.setBackground(Color.WHITE);
              error.setText(" The node to be deleted is not referenced by c . node. Therefore, the ");
              error2.setText("reference variable p was set pointing to the same TreeNode c references (p = c).");
              name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[cIndex].node.setBackground(Color.PINK);
            }
        } else { // c!= null, c has swung right because its key is greater than p's
                  if (!cMove) { // p case
                    name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[pIndex].node.setBackground(Color.PINK);
                    error.setText("The node to be deleted's key (" + theName.getText() + ") is greater than p's key (" + name[clientNodeIndex[pIndex]].getText() + ").");
                    error2.setText("Therefore, c was move to p's right child (c = c . rc).");
                    if (pIndex != 0) accessCount -= 2;
                  } else { // c case
                      this.unHighlightRow(clientNodeIndex[(pIndex-1)/2]); tn[(pIndex-1)/2].node.setBackground(Color.WHITE); tn[(pIndex-1)/2].rc.setBackground(Color.WHITE);
                      error.setText("The node to be deleted is not referenced by c . node. Therefore, the");
                      error2.setText("reference variable p was set pointing to the same TreeNode c references (p = c).");
                      name[clientNodeIndex[pIndex]].setBackground(Color.PINK); tn[cIndex].node.setBackground(Color.PINK);
                  }
        }
    nAccesses.setText("" + accessCount);
    h.setBackground(Color.WHITE);
    repaint();
    break;

// Charges 2 for reading c . lc and c . rc and jumps straight to the first step of the matching
// delete case, so stepNumber does not simply increase by one here.
case 3: //    ---------------------------  Step 3, choose the delete case
    tn[cIndex].node.setBackground(Color.WHITE); this.unHighlightRow(clientNodeIndex[cIndex]);
    name[clientNodeIndex[cIndex]].setBackground(Color.PINK);
    accessCount += 2;
    if  ((tn[cIndex].rc.getText().equals("null")) && (tn[cIndex].lc.getText().equals("null"))) {
          error.setText("This is Case 1 of the Delete algorithm, delete a LEAF node:");
          error2.setText("(c . lc == null  &&  c . rc == null).");
          stepNumber = 4;
  } else if (((tn[cIndex].rc.getText().equals("null")) && (!tn[cIndex].lc.getText().equals("null"))) || (!tn[cIndex].rc.getText().equals("null")) && tn[cIndex].lc.getText().equals("null")) {
      if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) {error.setText("This is Case 2 of the Delete algorithm, delete a node with ONE (a left) child:"); error2.setText("(c . lc != null  &&  c . rc == null)."); }
      else                                                   {error.setText("This is Case 2 of the Delete algorithm, delete a node with ONE (a right) child:");  error2.setText("(c . lc == null  &&  c . rc != null)."); }
      stepNumber = 6;
  } else {  // two children
      error.setText("This is Case 3 of the Delete algorithm, delete a node with TWO children:");
      error2.setText("(c . lc != null  &&  c . rc != null).");
    stepNumber = 8;
  }
  tn[cIndex].lc.setBackground(Color.PINK);  tn[cIndex].rc.setBackground(Color.PINK);
      nAccesses.setText("" + accessCount);
  repaint();
  break;

// Finds where c hangs by comparing addresses: equal to h means root; otherwise the 2 accesses read
// p . lc and p . rc, and a match with p . lc makes c a left child.
case 4: // ----------------------------------------------------------------  Step 4-5 Delete Leaf
    if (h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) {
      error.setText("The node to be deleted is the ROOT node:");
      error2.setText("root == c");
      tn[cIndex].lc.setBackground(Color.WHITE);     tn[cIndex].rc.setBackground(Color.WHITE);      h.setBackground(Color.PINK); c.setBackground(Color.PINK);
    } else {
      accessCount += 2;
      p.setBackground(Color.PINK);
    if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) {
      error.setText("The node to be deleted is a LEFT child:");
      error2.setText("both  p . lc  and  p . rc  were fetched and p . lc == c");
      tn[cIndex].lc.setBackground(Color.WHITE);      tn[cIndex].rc.setBackground(Color.WHITE);
        tn[pIndex].lc.setBackground(Color.PINK); c.setBackground(Color.PINK);
    } else {
      error.setText("The node to be deleted is a RIGHT child:");
      error2.setText("both  p . lc  and  p . rc  were fetched and p . rc == c");
      tn[cIndex].lc.setBackground(Color.WHITE); tn[cIndex].rc.setBackground(Color.WHITE);
      tn[pIndex].rc.setBackground(Color.PINK); c.setBackground(Color.PINK);
    }  }
      nAccesses.setText("" + accessCount);
  stepNumber++;
  break;

  // deleteLeaf clears the link and empties slot cIndex; slot position then tells which link the
  // message names, cIndex == 2*pIndex+1 being a left child.
  case 5: // -- delete the leaf
  this.deleteLeaf();
  if (cIndex == 0) { //  this is the root node: null the root reference variable
    error.setText("The node was deleted by setting the reference variable root to null:");
    error2.setText("root = null;");
    // A deleted root leaves no parent, so p is removed from view.
    h.setBackground(Color.PINK); p.setVisible(false);
    arrowP.setVisible(false);   pLabel.setVisible(false);
  } else if (cIndex == 2*pIndex + 1) { // c is a left child: p.lc = null
    tn[pIndex].lc.setBackground(Color.PINK); tn[pIndex].rc.setBackground(Color.WHITE);
    error.setText("The Node was deleted by setting p's left child reference to null:");
    error2.setText("p . lc = null");
  } else {// c is a right  child: p.rc = null
    tn[pIndex].rc.setBackground(Color.PINK);  tn[pIndex].lc.setBackground(Color.WHITE);
    error.setText("The Node was deleted by setting p's right child reference to null:");
    error2.setText("p . rc = null ;");
  }
  c.setVisible(false);
  arrowC.setVisible(false);     cLabel.setVisible(false);
  nAccesses.setText("" + accessCount);
  // A plain delete completes here; during an update the insert half still has to follow.
  if (!updateClick) {
    stepNumber = 1;
    totalAccesses += accessCount;
    nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;
    operationComplete.setVisible(true);
    this.restoreOperationButtons();
      deleteDone = true;
      stepDelete.setVisible(false);
      changeMode.setVisible(true);
tn[cIndex].node.setBackground(Color.WHITE);
        intNext--;
    repaint();
    return;
    }
      error.setForeground(DARKGREEN);
      error.setText("  *** ENTER the updated information into the client's node ***");
      error2.setForeground(Color.BLUE);
      error2.setText("");
    stepDelete.setVisible(false);
    this.hideOperationButtons();
    stepUpdate.setVisible(true);
    stepNumber = 1;
    intNext--;
    repaint();
  break;

// Identifies where c hangs and which child it has, highlighting the fields that case 7 will
// rewrite.
case 6:  // One child: steps 6 and 7
    if (h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) {
      error.setText("The node to be deleted is the ROOT node (root == c),");
      h.setBackground(Color.PINK);
    } else if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) {
      error.setText("The node to be deleted is a LEFT child: (p. lc == c),");
      tn[pIndex].lc.setBackground(Color.PINK);
    } else {
      error.setText("The node to be deleted is a RIGHT child: (p . rc == c),");
      tn[pIndex].rc.setBackground(Color.PINK);
    }
    if (!tn[cIndex].lc.getText().equals("null")) {
      error2.setText("and it has a LEFT child (c . lc != null).");
      // Only the p highlight depends on c not being the root; the lc highlight on the same line
      // runs either way.
      if (!h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) p.setBackground(Color.PINK); tn[cIndex].lc.setBackground(Color.PINK);
      tn[cIndex].rc.setBackground(Color.WHITE); c.setBackground(Color.PINK);
    } else { //  the only child is a right child
      error2.setText("and it has a RIGHT child (c . rc !== null).");
      tn[cIndex].rc.setBackground(Color.WHITE);
      if (!h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) p.setBackground(Color.PINK);
      tn[cIndex].rc.setBackground(Color.PINK);      tn[cIndex].lc.setBackground(Color.WHITE);
      c.setBackground(Color.PINK);
    }
    stepNumber++;
    break;

  // deleteOneChildNode rewrites h or p's field to c's only child and moves that child's subtree up
  // into c's slot; the text above only names the link being rewritten.
  case 7: // ----------------------------------------------------------- Step 7, bypass the deleted node
    if (cIndex == 0) { //  this is the root node
      error.setText("The node was deleted by setting the reference variable root ");
      if (!tn[cIndex].lc.getText().equals("null")) error2.setText("to reference the root's left child (root = c . lc).");
      else error2.setText("to reference the root's right child (root = c . rc).");
               tn[pIndex].rc.setBackground(Color.WHITE);
      h.setBackground(Color.PINK);
      p.setVisible(false);
      arrowP.setVisible(false);   pLabel.setVisible(false);
    } else {
      if (cIndex == 2*pIndex + 1) { // c is a left child
    tn[pIndex].rc.setBackground(Color.WHITE);
        error.setText("The Node was deleted by setting p's left child reference ");
        if (!tn[cIndex].lc.getText().equals("null")) {
    error2.setText("to reference the deleted node's left child (p . lc = c . lc).");
    tn[cIndex].lc.setBackground(Color.WHITE); }
    else {
    error2.setText("to reference the deleted node's right child (p . lc = c . rc).");
    tn[cIndex].rc.setBackground(Color.WHITE);
    }
    } else {// c is a right  child
    tn[pIndex].lc.setBackground(Color.WHITE);
    error.setText("The Node was deleted by setting p's right child reference ");
    if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) {
      error2.setText("to reference the deleted node's left child (p . rc = c . lc).");
      tn[cIndex].lc.setBackground(Color.WHITE);
    } else {
      error2.setText("to reference the deleted node's right child (p . rc = c . rc).");
      tn[cIndex].rc.setBackground(Color.WHITE);
      }
    }
    }
    this.deleteOneChildNode();
    c.setVisible(false);
    arrowC.setVisible(false); cLabel.setVisible(false);
    nAccesses.setText("" + accessCount);
    if (!updateClick) {
      stepNumber = 1;
      totalAccesses += accessCount;
      nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;
      operationComplete.setVisible(true);
      this.restoreOperationButtons();
        deleteDone = true;
        stepDelete.setVisible(false);
        changeMode.setVisible(true);
  tn[cIndex].node.setBackground(Color.WHITE);
          intNext--;
      repaint();
      return;
    }
        error.setForeground(DARKGREEN);
        error.setText("  *** ENTER the updated information into the client's node ***");
        error2.setForeground(Color.BLUE);
        error2.setText("");
      stepDelete.setVisible(false);
      this.hideOperationButtons();
      stepUpdate.setVisible(true);
      stepNumber = 1;
      intNext--;
      repaint();
    break;



// With two children the replacement is the largest key of c's left subtree. c . lc . rc, read from
// slot 2*cIndex+1, picks the path: "null" means the left child is itself the largest (steps 9-10),
// otherwise steps 11-14 walk right from it.
case 8: //  ---------------------  Step 8
 p.setBackground(Color.WHITE);
  // Reset every time; cIsALeftChild is assigned only when c is not the root, and case 10 tests
  // cIsTheRoot first.
  cIsTheRoot = false;
    if (h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) {
      error.setText("The node to be deleted is the ROOT node (root == c),");
      p.setBackground(Color.WHITE); h.setBackground(Color.PINK);
      cIsTheRoot = true;
    } else if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) {
      error.setText("The node to be deleted is a LEFT child (p. lc == c),");
      tn[pIndex].lc.setBackground(Color.PINK);
      cIsALeftChild = true;
    } else {
      error.setText("The node to be deleted is a RIGHT child (p . rc == c),");
      tn[pIndex].rc.setBackground(Color.PINK);
      cIsALeftChild = false;
    }
    accessCount++;
    if (!tn[cIndex*2+1].rc.getText().equals("null")) {
      error2.setText("and it's LEFT child DOES have a RIGHT child (c . lc . rc != null).");
      tn[cIndex].lc.setBackground(Color.PINK); tn[cIndex].rc.setBackground(Color.WHITE);
      tn[cIndex*2+1].rc.setBackground(Color.PINK);  c.setBackground(Color.PINK);
      csChildHasARightChild = true;
      stepNumber = 11;
    } else {
      error2.setText("and it's LEFT child DOES NOT have a Right child (c . lc . rc == null).");
      tn[cIndex].rc.setBackground(Color.WHITE); tn[cIndex].lc.setBackground(Color.PINK);
      tn[cIndex*2+1].rc.setBackground(Color.PINK);  c.setBackground(Color.PINK);
      csChildHasARightChild = false;
      stepNumber = 9;
    }
    nAccesses.setText("" + accessCount);
  break;


// nl goes to c's left child. Writing c . rc into nl . rc shows the adoption of c's right subtree
// one step before deleteTwoChildNodeTrace performs it in case 10; the overwritten text is kept in
// saveState[0].
case 9: // -----------------------------  Step 9-10
          moveNL(cIndex*2+1,1); nlIndex = cIndex*2+1;
          error.setText("nl has been set to reference the deleted node's LEFT child (nl = c . lc), and the deleted node's");
          error2.setText("RIGHT child has become the right child of the deleted node's left child (nl . rc = c . rc).");
        accessCount++;
          this.tn[pIndex].rc.setBackground(Color.WHITE); h.setBackground(Color.WHITE); p.setBackground(Color.WHITE);
          tn[cIndex].lc.setBackground(Color.PINK);  tn[cIndex].rc.setBackground(Color.PINK);  tn[nlIndex].rc.setBackground(Color.PINK);
          saveState[0] = tn[nlIndex].rc.getText();  tn[nlIndex].rc.setText(tn[cIndex].rc.getText());
          nl.setVisible(true); arrowNL.setVisible(true); nlLabel.setVisible(true);
          stepNumber = 10;
        nAccesses.setText("" + accessCount);
        break;


// deleteTwoChildNodeTrace(false) moves c's left child into c's slot with c's right subtree
// attached and shifts its left subtree up with redrawNLR; the messages then depend on the flags
// case 8 set.
case 10: //       ----------------------------------------------------------------  Step 10-11
  this.deleteTwoChildNodeTrace(false);
  c.setBackground(Color.WHITE); p.setBackground(Color.PINK);
  // Undoes step 9's display write only when nl's slot is left hidden; a subtree moved up into it
  // keeps its own rc.
  tn[nlIndex].rc.setBackground(Color.WHITE);  if (clientNodeIndex[nlIndex] == -1) tn[nlIndex].rc.setText(saveState[0]);
  error.setText("The deleted node referenced by c was replaced with it's left child by setting the ");
  if (cIsTheRoot) {
    error2.setText("root to reference the deleted node's left child referenced by nl (root = nl ;).");
    arrowP.setVisible(false);
    p.setBackground(Color.WHITE); h.setBackground(Color.PINK);
  } else if (cIsALeftChild) {
    error2.setText("LEFT child reference of the deleted node's parent to the node referenced by nl (p . lc = nl)");
    tn[pIndex].lc.setBackground(Color.PINK);
  } else {  error2.setText("RIGHT child reference of the deleted node's parent to reference the deleted node's left child (p . rc = nl ;)");
    tn[pIndex].rc.setBackground(Color.PINK); }
    arrowC.setVisible(false);
      accessCount ++;    nAccesses.setText("" + accessCount);
    arrowNL.setVisible(false);    c.setVisible(false);    cLabel.setVisible(false);
  this.tn[cIndex].rc.setBackground(Color.WHITE);    tn[cIndex].lc.setBackground(Color.WHITE);
    lIndexSave= -1;  repaint();
  if (!updateClick) {
    stepNumber = 1;
    totalAccesses += accessCount;
    nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;
    operationComplete.setVisible(true);
    this.restoreOperationButtons();
      deleteDone = true;
      stepDelete.setVisible(false);   changeMode.setVisible(true);
tn[cIndex].node.setBackground(Color.WHITE);
          intNext--;
      repaint();
      return;
    }
        error.setForeground(DARKGREEN);
        error.setText("  *** ENTER the updated information into the client's node ***");
        error2.setForeground(Color.BLUE);
        error2.setText("");
      stepDelete.setVisible(false);
      this.hideOperationButtons();
      stepUpdate.setVisible(true);
      stepNumber = 1;
      intNext--;
      repaint();
    break;


  // nl starts at c's left child and l at that child's right child, which case 8 found to be
  // non-null.
  case 11:       //     ---------------------------------------------------------------------------------- Step 11
    moveNL(cIndex*2+1,1); nlIndex = cIndex*2+1;
  moveL(nlIndex*2+2,1);
    lIndex=nlIndex*2+2;
    error.setText("nl has been set to reference the deleted node's LEFT child (nl = c . lc), and");
    error2.setText("l has been set to reference the LEFT child's RIGHT child (l = nl . rc).");
        this.tn[pIndex].rc.setBackground(Color.WHITE); h.setBackground(Color.WHITE); p.setBackground(Color.WHITE);
    tn[pIndex].lc.setBackground(Color.WHITE); this.tn[pIndex].rc.setBackground(Color.WHITE);
    tn[cIndex].lc.setBackground(Color.PINK); this.tn[cIndex].rc.setBackground(Color.WHITE);
          nl.setVisible(true); arrowNL.setVisible(true); nlLabel.setVisible(true);
    l.setVisible(true); arrowL.setVisible(true); lLabel.setVisible(true);
    stepNumber = 12;
    repaint();
    break;


// Each click reads l . rc: "null" means l holds the largest key of c's left subtree and the next
// click goes to case 13; otherwise nl and l both step one right child down, e.g. nl 1 and l 4
// become nl 4 and l 10, and this case runs again.
case 12: // -------------------------------------------------------------------------------------- Step 12
  if(this.tn[lIndex].rc.getText().equalsIgnoreCase("null")) {
    error.setText("l is referencing the node with the largest key in the node to be deleted's LEFT subtree");
    error2.setText("because l . rc == null. This node will replace the node to be deleted.");
    this.tn[lIndex].rc.setBackground(Color.PINK);    tn[nlIndex].rc.setBackground(Color.WHITE);    nl.setBackground(Color.WHITE);
    this.unHighlightRow(clientNodeIndex[cIndex]);
        accessCount ++;        nAccesses.setText("" + accessCount);
    stepNumber = 13;
  } else {       // maximum has not been reached, move nl and l to the right
    tn[nlIndex].rc.setBackground(Color.WHITE);    tn[lIndex].rc.setBackground(Color.PINK);  this.tn[cIndex].lc.setBackground(Color.WHITE); c.setBackground(Color.WHITE);
    nlIndex = lIndex;    lIndex=lIndex*2+2;
    lIndexSave = lIndex;
    moveL(lIndex,1);
    moveNL(nlIndex,1);
    error.setText("The node referenced by l had a right child. So, nl and l were moved right (nl = l ;  l = l . rc) because");
    error2.setText("we are searching for the largest key in the deleted node's left subtree and large keys are to the right.");
        accessCount ++;        nAccesses.setText("" + accessCount);
  }
  tn[cIndex].lc.setBackground(Color.WHITE); c.setBackground(Color.WHITE);
  repaint();
  break;

// Saves what l's slot shows before deleteTwoChildNodeTrace(true) copies the largest node into c's
// slot and, when l had a left child, copies that child into l's slot. The lines after the call put
// l's old contents back into its slot so the removed TreeNode stays visible for one more step.
case 13: // ---------------- the largest key of the left subtree (at l) replaces the deleted node
  saveState[0] = tn[lIndex].lc.getText(); saveState[1] = tn[lIndex].node.getText();   // used in case 14
  if (!saveState[0].equals("null")) { saveState[2] = tn[lIndex].circleLabel.getText();   saveState[3] = tn[lIndex*2+1].circleLabel.getText();  }
  lIndexSave = lIndex;
  error.setText("The TreeNode referenced by c now references the largest node in the deleted node's left subtree");
  error2.setText("(c . node = l . node). That node's old left child is now referenced by its old parent's rc field (nl . rc = l . lc)");
  this.deleteTwoChildNodeTrace(true);

  tn[lIndex].rc.setBackground(Color.WHITE);  tn[lIndex].rc.setBackground(Color.WHITE);
  tn[lIndex].lc.setBackground(Color.PINK);  this.tn[cIndex].lc.setBackground(Color.WHITE);
  tn[lIndex].node.setBackground(Color.PINK);
  tn[((lIndex-1)/2-1)/2].rc.setBackground(Color.WHITE);
  nl.setBackground(Color.PINK);
  tn[lIndex].rc.setText("null"); tn[lIndexSave].lc.setText(saveState[0]);
  tn[lIndexSave].nodeAddress.setText(this.l.getText());
  tn[lIndexSave].node.setText(saveState[1]);
  // l is a right child, so (lIndexSave-2)/2 is its parent: l at slot 10 has parent 4.
  tn[(lIndexSave-2)/2].rcArrow.setVisible(false);
  if (!saveState[0].equals("null")) {
    tn[lIndexSave].circleLabel.setText(saveState[2]); saveState[4] = tn[lIndexSave*2+1].node.getText(); saveState[5] = tn[lIndexSave*2+1].nodeAddress.getText(); }
  this.highlightRow(clientNodeIndex[cIndex]);
  accessCount += 4;
  nAccesses.setText("" + accessCount);
  stepNumber = 14;
  repaint();
  break;

// Removes l's old TreeNode from view. When l had a left child, that child already occupies l's
// slot in clientNodeIndex since case 13, so the slot is shown again with the child's saved label,
// node and address, the child's old slot is hidden and the parent's arrow is drawn again.
case 14: //  ------------------------------- last steps, c.node set to current value
  error.setText(" " + lIndexSave);
  l.setText("null"); arrowL.setVisible(false);
  tn[lIndexSave].setVisible(false);
  tn[cIndex].node.setBackground(Color.PINK);
  tn[(lIndexSave-2)/2].rcArrow.setVisible(false);  // hide the arrow from l's parent
  error.setText("The TreeNode referenced by l was reclaimed by the Java garbage collector because nl . rc ");
  error2.setText("and l no longer refer to it. The node it referenced is now referenced by c . node.");
  if (!saveState[0].equals("null")) {
    tn[lIndexSave].setVisible(true);
    tn[lIndexSave*2+1].setVisible(false);
    tn[lIndexSave].circleLabel.setText(saveState[3]);
    tn[lIndexSave].node.setText(saveState[4]);    tn[lIndexSave].nodeAddress.setText(saveState[5]);
    tn[lIndexSave].lc.setText("null");
    tn[(lIndexSave-2)/2].rcArrow.setVisible(true);
    tn[lIndexSave].node.setBackground(Color.WHITE); tn[lIndexSave].lc.setBackground(Color.WHITE);
  }
 repaint();

  if (!updateClick) {
    stepNumber = 1;
    totalAccesses += accessCount;
    nAvgAccesses.setText("" + f.format(totalAccesses/(intNumOfOperations+1)));  intNumOfOperations++;
   operationComplete.setVisible(true);
    this.restoreOperationButtons();
      deleteDone = true;
    stepDelete.setVisible(false);
    changeMode.setVisible(true);
          intNext--;
        repaint();
    break;
  } else {
    error.setForeground(DARKGREEN);    error.setText("  *** ENTER the updated information into the client's node ***");
    error2.setForeground(Color.BLUE);    error2.setText("");
    stepDelete.setVisible(false);
    this.hideOperationButtons();
    stepUpdate.setVisible(true);
    stepNumber = 1;
        intNext--;
    repaint();
    break;
  }



    } //  switch(stepNumber) {
  } // steps for delete

  /**
   * An update is a delete then an insert of the same key with the new field values: this sets
   * updateClick and runs the delete handler, which ends by showing stepUpdate instead of
   * completing.
   */
  public void update_actionPerformed(ActionEvent e) {
      updateClick = true;
      deleteDone = false;
      delete.doClick();
      return;
    }


    /**
     * Runs insert with updateClick still set, in whichever mode is active, so the delete's
     * accessCount carries over; insert clears updateClick when it completes.
     */
    public void stepUpdate_actionPerformed(ActionEvent e) {
        stepUpdate.setVisible(false);
      insert.doClick();
      return;
    }


  /**
   * stepUpdate is not hidden here; restoreInitialGUILook and stepUpdate_actionPerformed hide it.
   */
  public void restoreOperationButtons() {
      step.setVisible(false);    stepFetch.setVisible(false);    stepDelete.setVisible(false);
      changeMode.setVisible(true);
      insert.setVisible(true);    delete.setVisible(true);      fetch.setVisible(true);      update.setVisible(true);
  }

  public void hideOperationButtons() {
      insert.setVisible(false);    delete.setVisible(false);      fetch.setVisible(false);      update.setVisible(false);
  }

  /**
   * Clears highlights on every slot and row, resets the message lines, and hides the Next Step
   * buttons and the p, c, nl and l fields with their arrows. Each operation handler calls it
   * first; tree contents and statistics are untouched.
   */
  public void restoreInitialGUILook() {
        for (int i=0; i<15; i++) {
      this.tn[i].unHighlightTreeNode(); this.unHighlightRow(i);
        }
        theName.setBackground(Color.WHITE); theAddress.setBackground(Color.WHITE); theNumber.setBackground(Color.WHITE);
        error.setText(" : )"); error2.setText("");
        operationComplete.setVisible(false);
        step.setVisible(false);   stepDelete.setVisible(false);   stepFetch.setVisible(false);    stepUpdate.setVisible(false);
        clientAddress.setForeground(Color.BLACK);  //  CLIENT NODE INFO
        arrowP.setVisible(false);    p.setVisible(false);    pLabel.setVisible(false);
        l.setVisible(false);    lLabel.setVisible(false);   nl.setVisible(false);    nlLabel.setVisible(false);
    arrowC.setVisible(false);   arrowNL.setVisible(false);   arrowL.setVisible(false);
    c.setVisible(false);    cLabel.setVisible(false);
        repaint();
  }

public void moveNode(int fromIndex, int toIndex) {
 return;
  }

/**
 * Copies the four texts of RAM row fromIndex over row toIndex, the address label included;
 * visibility and highlights are left as they are.
 */
public void moveClientNode(int fromIndex, int toIndex) {
  this.name[toIndex].setText(this.name[fromIndex].getText());
  this.address[toIndex].setText(this.address[fromIndex].getText());
  this.number[toIndex].setText(this.number[fromIndex].getText());
  this.ramAddress[toIndex].setText(this.ramAddress[fromIndex].getText());
}

  public void highlightRow(int row) {
    this.name[row].setBackground(Color.PINK);
    this.address[row].setBackground(Color.PINK);
    this.number[row].setBackground(Color.PINK);
    this.ramAddress[row].setForeground(Color.RED);
  }
  public void unHighlightRow(int row) {
    this.name[row].setBackground(Color.WHITE);
    this.address[row].setBackground(Color.WHITE);
    this.number[row].setBackground(Color.WHITE);
    this.ramAddress[row].setForeground(Color.BLACK);
  }

  public void unHighlightAllNodes() {
      for (int i=0; i < 15; i++) this.unHighlightRow(i);
  }

  /**
   * Same effect as highlightRow.
   */
  public void highlightNode(int row) {
    this.name[row].setBackground(Color.PINK);
    this.address[row].setBackground(Color.PINK);
    this.number[row].setBackground(Color.PINK);
    this.ramAddress[row].setForeground(Color.RED);
}

  public void hideNode(int row) {
    this.name[row].setVisible(false);
    this.address[row].setVisible(false);
    this.number[row].setVisible(false);
    this.ramAddress[row].setVisible(false);
}

  public void highlightTreeNode(int nodeNumber)  {
    this.tn[nodeNumber].node.setBackground(Color.PINK);
    this.tn[nodeNumber].lc.setBackground(Color.PINK);
    this.tn[nodeNumber].rc.setBackground(Color.PINK);
}

  public void unHighlightTreeNode(int nodeNumber)  {
      this.tn[nodeNumber].node.setBackground(Color.WHITE);
      this.tn[nodeNumber].lc.setBackground(Color.WHITE);
      this.tn[nodeNumber].rc.setBackground(Color.WHITE);
  }

  public void showNodes(int row, boolean show) {
    this.name[row].setVisible(show);
    this.address[row].setVisible(show);
    this.number[row].setVisible(show);
    this.ramAddress[row].setVisible(show);
}

 /**
  * Always writes the root address into c. Callers that point c elsewhere overwrite c's text
  * afterwards.
  */
 public void moveC(int nodeNumber, int below) {
    // c is placed 70 pixels right of and 22 below the slot's node field; findNodeStep moves it
    // above the node for level 3 slots.
    c.setLocation(tn[nodeNumber].node.getX() + 70, tn[nodeNumber].node.getY()+22);
    c.setVisible(true);
    cLabel.setLocation(c.getX()+31, c.getY());
    cLabel.setVisible(true);
    this.arrowC.setTheta(180); this.arrowC.setLocation(c.getX(), c.getY()+8);
    arrowC.setVisible(true);
    this.arrowC.setTheta(180);
    c.setBackground(Color.PINK); c.setText(h.getText());
    this.repaint();
}
 /**
  * Like moveC but level with the node field; p also receives h's text, which findNodeStep replaces
  * with c's text right after the call.
  */
 public void moveP(int nodeNumber, int below) {
  p.setLocation(tn[nodeNumber].node.getX() + 70, tn[nodeNumber].node.getY());
  p.setVisible(true);
  pLabel.setLocation(p.getX()+31, p.getY());
  pLabel.setVisible(true);
  this.arrowP.setTheta(180); this.arrowP.setLocation(p.getX(), p.getY()+8);
  arrowP.setVisible(true);
  this.arrowP.setTheta(180);
  p.setBackground(Color.PINK); p.setText(h.getText());
  this.repaint();
}

 /**
  * Shows the slot's nodeAddress in nl; for slots 7 to 14 the first location is replaced by one 22
  * pixels above the node with a short downward arrow (theta 270, length 15), otherwise nl sits to
  * the right with an arrow of length 26.
  */
 public void moveNL(int nodeNumber, int below) { //  level 3 nodes get nl placed above them
  nl.setLocation(tn[nodeNumber].node.getX() + 70, tn[nodeNumber].node.getY() + 20);
  nl.setVisible(true); nlLabel.setVisible(true); arrowNL.setVisible(true);
  nl.setBackground(Color.PINK); nl.setText(tn[nodeNumber].nodeAddress.getText());
  if (nodeNumber >= 7) {
    nl.setLocation(tn[nodeNumber].node.getX() + 35, tn[nodeNumber].node.getY() - 22);
    nlLabel.setLocation(nl.getX()+10, nl.getY()-13);
    this.arrowNL.setTheta(270); this.arrowNL.setLocation(nl.getX()+5, nl.getY()+18);
    arrowNL.setLength(15);
  } else {
    nlLabel.setLocation(nl.getX()+31, nl.getY());
    this.arrowNL.setTheta(180); this.arrowNL.setLocation(nl.getX(), nl.getY()+8);
    arrowNL.setLength(26);
    }
  this.repaint();
}

 /**
  * Same placement rules as moveNL, applied to l; only the label offset above level 3 slots differs
  * (17 instead of 13 pixels).
  */
 public void moveL(int nodeNumber, int below) { //  level 3 nodes get l placed above them

  l.setLocation(tn[nodeNumber].node.getX() + 70, tn[nodeNumber].node.getY() + 20);
  l.setVisible(true);   lLabel.setVisible(true);   arrowL.setVisible(true);
  l.setBackground(Color.PINK);   l.setText(tn[nodeNumber].nodeAddress.getText());
  if (nodeNumber >= 7) {
    l.setLocation(tn[nodeNumber].node.getX() + 35, tn[nodeNumber].node.getY() - 22);
    lLabel.setLocation(l.getX()+10, l.getY() - 17);
    this.arrowL.setTheta(270); this.arrowL.setLocation(l.getX()+5, l.getY()+18);
    arrowL.setLength(15);
  } else {
    lLabel.setLocation(l.getX()+31, l.getY());
    this.arrowL.setTheta(180); this.arrowL.setLocation(l.getX(), l.getY()+8);
    arrowL.setLength(26);
    }
  this.repaint();
}

  /**
   * Adds the eight Swing components of one slot; its circle and two child arrows are drawn by
   * paint instead.
   */
  public void addTreeNodeToGUI(TreeNode tn) {
    this.add(tn.lc);
    this.add(tn.node);
    this.add(tn.rc);
    this.add(tn.lcLabel);
    this.add(tn.nodeLabel);
    this.add(tn.rcLabel);
    this.add(tn.circleLabel);
    this.add(tn.nodeAddress);
  }


/**
 * Label visibility is the allocation flag: insert makes a row's label visible, and hideNode and
 * initialize hide it. With rows 0 and 2 in use, the loop stops at row 1.
 */
public int getNextRamIndex() {
int index;
for (index = 0; ramAddress[index].isVisible(); index++);
return index;
}


/**
 * getRandomAddress only avoids the labels' current texts (0 to 14 at start-up), so the inner loop
 * also rejects a value drawn earlier in this call; labels are written only after all 15 addresses
 * are chosen.
 */
public void writeRamAddresses() {

  int nextAddress = 9999;
  int [] addresses = new int[15];
  for (int i=0; i<15; i++) {
    boolean done=false;
    while (!done) {
    nextAddress = this.getRandomAddress(15);
    boolean unique = true;
    for (int j=0; j<i; j++) {
      if (nextAddress == addresses[j]) unique = false;
    }
    if (unique) done = true;
    }
    addresses[i] = nextAddress;
  }
  for (int i=0; i<15; i++) this.ramAddress[i].setText("" + addresses[i]);
}


/**
 * Searches from the root, charging 1 for reading root (or +1 during an update), 1 more for a
 * non-empty tree, 2 per key comparison and 1 per move. Example, root M with left child D, target
 * F: 2, then M costs 4 and moving left 5, D costs 7, moving right 8; slot 4 is empty, so it
 * returns false with cIndex 4 and pIndex 1.
 */
public boolean findNode(String targetKey) {
  cIndex = 0; pIndex = 0;  this.h.setBackground(Color.PINK);
if (this.updateClick) {
  accessCount++;
 } else accessCount=1;
// With an empty tree cIndex stays 0, so insert puts the root in slot 0.
if (intNext == 0) return false; // h is null
accessCount++;
tn[cIndex].node.setBackground(Color.PINK); tn[cIndex].circle.setColor(Color.RED);
 // Stops at an empty slot or at slot 15 and above; either way cIndex is where the key would go and
 // pIndex is its parent.
 while ((cIndex <= 14) &&  (this.clientNodeIndex[cIndex] != -1)) {
  accessCount += 2;
  if (targetKey.equalsIgnoreCase(this.name[clientNodeIndex[cIndex]].getText())) return true;
  pIndex = cIndex;
  if (targetKey.compareToIgnoreCase(this.name[clientNodeIndex[cIndex]].getText()) < 0)
  { tn[cIndex].lc.setBackground(Color.PINK); cIndex = 2*(cIndex) + 1; accessCount++;  }  else {
    tn[cIndex].rc.setBackground(Color.PINK); cIndex = 2*(cIndex) + 2; accessCount++; }

  this.name[clientNodeIndex[pIndex]].setBackground(Color.PINK);

  if (cIndex <= 14) {       tn[cIndex].node.setBackground(Color.PINK); tn[cIndex].circle.setColor(Color.RED);    }
  repaint();
 }
 return false;
} // method find node


/**
 * One click of the trace search. With c on an occupied slot it charges 2 and returns true on a key
 * match; otherwise cMove false moves p onto c, and cMove true moves c to the left or right child
 * (1 more access), showing it there or hiding it as n when that slot is empty. Callers read
 * cIndex, pIndex and cMove afterwards.
 */
public boolean findNodeStep(String targetKey) {
  this.h.setBackground(Color.PINK);
  if (intNext == 0) return false; // h is null
  if (cIndex <= 14){
    accessCount += 2;
    if (targetKey.equalsIgnoreCase(this.name[clientNodeIndex[cIndex]].getText())) return true;
    if (!cMove) {
      cMove = true;
      pIndex = cIndex;

      moveP(pIndex,0);
      this.p.setText(this.c.getText());
        // Level 3 slots have no room to the right, so p is drawn above the node with a short
        // slanted arrow.
        if (cIndex >= 7) {
          p.setLocation(tn[cIndex].node.getX() - 35, tn[cIndex].node.getY() - 22);
          arrowP.setTheta(-70); this.pLabel.setLocation(p.getX() + 10, p.getY()-13);
          arrowP.setLocation(p.getX() + 25, p.getY() + 18);
          arrowP.setLength(15);
        }
    } else { //  c has moved, so move the appropriate child's color
      tn[cIndex].node.setBackground(Color.PINK); tn[cIndex].circle.setColor(Color.RED);
      if (targetKey.compareToIgnoreCase(this.name[clientNodeIndex[cIndex]].getText()) < 0) {
        tn[cIndex].lc.setBackground(Color.PINK); cIndex = 2*(cIndex) + 1; accessCount++;  cMove = false;  } else {
        tn[cIndex].rc.setBackground(Color.PINK); cIndex = 2*(cIndex) + 2; accessCount++;  cMove = false;
      }
      this.name[clientNodeIndex[pIndex]].setBackground(Color.PINK);
      if  (cIndex <= 14) {  tn[cIndex].circle.setColor(Color.RED);
        moveC(cIndex,0);
        this.c.setText(tn[cIndex].nodeAddress.getText());
                // An empty child slot is where a new node would go; c is hidden and relabelled n
                // so insert's step 3 can show it as the new node's reference.
                if  (this.clientNodeIndex[cIndex] == -1) { this.cLabel.setText("n"); c.setVisible(false);  arrowC.setVisible(false);  cLabel.setVisible(false); }
            if (cIndex >= 7) {
              c.setLocation(tn[cIndex].node.getX() + 35, tn[cIndex].node.getY() - 22);
              arrowC.setTheta(-110);
              this.cLabel.setLocation(c.getX() + 10, c.getY() - 13);
              arrowC.setLocation(c.getX() + 5, c.getY() + 18);
              arrowC.setLength(15);
            }}
    } // else { //  c has moved, so move the appropriate child's color
    this.repaint();
  }
 return false;
} // method find node step


// DELETE LEAF METHOD ---------------------------------------------------------------------
public void deleteLeaf() {
  // Removes the leaf at cIndex: clears h when c's address is the root address, otherwise clears
  // whichever of p's lc or rc holds c's address, charging 1 for that write. The slot and its RAM
  // row are then hidden and the slot marked empty.
  if (h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) {
    h.setText("null");
    accessCount++;
  } else if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) {
    tn[pIndex].lc.setText("null");
    tn[pIndex].lcArrow.setVisible(false);
      accessCount++;
  } else {tn[pIndex].rc.setText("null");
    tn[pIndex].rcArrow.setVisible(false);
      accessCount++;
    }
    tn[cIndex].setVisible(false);
    this.hideNode(clientNodeIndex[cIndex]);
  this.clientNodeIndex[cIndex] = -1;
} // delete leaf

//  --------------------------------------------------------------------- One child node ----
public void deleteOneChildNode() {
  // Bypasses a node with one child: h or p's matching field takes the child's address, the child's
  // display moves into slot cIndex and the child's own subtree shifts up one level through
  // redrawNLR. For a root, the child is slot 1 or 2, the same as 2*0+1 and 2*0+2.
  int childIndex;
  if (h.getText().equalsIgnoreCase(tn[cIndex].nodeAddress.getText())) {
    if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) {
        childIndex = 1;
        h.setText(tn[cIndex].lc.getText());
    } else {
        childIndex = 2;
        h.setText(tn[cIndex].rc.getText());
    }
    accessCount++;
  } else if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) {
      if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) {
        childIndex = 2*cIndex + 1;
        tn[pIndex].lc.setText(tn[cIndex].lc.getText());
    } else {
        childIndex = 2*cIndex + 2;
        tn[pIndex].lc.setText(tn[cIndex].rc.getText());
    }
    accessCount++;
  } else { // c is a right child


      if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) {
        childIndex = 2*cIndex + 1;
        tn[pIndex].rc.setText(tn[cIndex].lc.getText());
    } else {
        childIndex = 2*cIndex + 2;
        tn[pIndex].rc.setText(tn[cIndex].rc.getText());
    }
    accessCount++;
  }

// the child moves up into the deleted node's position

  tn[childIndex].copy(tn[cIndex]);
  // With the child's display now in c's slot, the child's old slot is hidden; c's RAM row is
  // hidden and slot cIndex takes over the child's row mapping.
  tn[childIndex].setVisible(false);
    this.hideNode(clientNodeIndex[cIndex]);
    clientNodeIndex[cIndex] = this.clientNodeIndex[childIndex];
    clientNodeIndex[childIndex] = -1;

  // Order matters for a root whose child is slot 1: its right child at slot 4 must move to slot 2
  // before the left child's subtree is moved, because slot 8 of that subtree lands in slot 4. With
  // the child at slot 2, left first is needed instead, since slot 13 lands in slot 5.
  if (childIndex == 1) {
    if (!tn[cIndex].rc.getText().equalsIgnoreCase("null")) redrawNLR(childIndex*2+2,cIndex);
    if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) redrawNLR(childIndex*2+1,cIndex);
  } else {
    if (!tn[cIndex].lc.getText().equalsIgnoreCase("null")) redrawNLR(childIndex*2+1,cIndex);
    if (!tn[cIndex].rc.getText().equalsIgnoreCase("null")) redrawNLR(childIndex*2+2,cIndex);
  }

  tn[cIndex].circle.setColor(Color.BLACK);
  tn[cIndex].node.setBackground(Color.WHITE);
  // Arrow visibility is recomputed for the whole tree from the root after the slots have moved.
  this.redrawArrowsLNR(0);
}

//  -------------------------------------------------------------------- Two child node -------------

public void deleteTwoChildNode() {
            // Replaces a node with two children by the largest key of its left subtree.
            // nextLargest starts at c's left child and largest at that child's right child; if the
            // right child exists the walk goes right to the maximum, splices it out and moves it
            // into c's slot, otherwise the left child itself replaces c and adopts c's right
            // subtree.
            int nextLargest = 2*cIndex+1;
          int largest = 2*nextLargest+2;
          c.setBackground(Color.PINK);
          tn[cIndex].lc.setBackground(Color.PINK);    tn[cIndex].rc.setBackground(Color.WHITE);    tn[cIndex].node.setBackground(Color.PINK);
          tn[nextLargest].circle.setColor(Color.RED);
          if (!tn[nextLargest].rc.getText().equalsIgnoreCase("null")) {
            accessCount += 6;
              h.setBackground(Color.WHITE);
              tn[nextLargest].rc.setBackground(Color.PINK);
              tn[largest].circle.setColor(Color.RED);
            // Walks right until largest has no right child, 1 access per step: for c at 0 the walk
            // goes 4, 10 with nextLargest ending at 4.
            while (!tn[largest].rc.getText().equalsIgnoreCase("null")) {
              accessCount++;
              nextLargest = largest; largest = 2*largest+2;
              tn[nextLargest].rc.setBackground(Color.PINK);
              tn[largest].circle.setColor(Color.PINK);
            }
            // Splicing out the maximum: its parent's rc takes the maximum's left child, and the
            // maximum takes c's links and address so that copying it into c's slot keeps c's
            // position in the tree.
            tn[nextLargest].rc.setText(tn[largest].lc.getText());
            tn[largest].rc.setText(tn[cIndex].rc.getText());
            tn[largest].lc.setText(tn[cIndex].lc.getText());
            tn[largest].nodeAddress.setText(tn[cIndex].nodeAddress.getText());
            tn[largest].copy(tn[cIndex]);
              this.hideNode(clientNodeIndex[cIndex]);
              clientNodeIndex[cIndex] = clientNodeIndex[largest];
      // After the splice a "null" rc means the maximum had no left child, so its slot simply
      // empties; otherwise that left child moves up into the maximum's slot.
      if (tn[nextLargest].rc.getText().equalsIgnoreCase("null")) {
                tn[largest].setVisible(false);
                clientNodeIndex[largest] = -1;
      } else {
                tn[2*largest+1].copy(tn[largest]);
                tn[2*largest+1].setVisible(false);
                clientNodeIndex[largest] = clientNodeIndex[2*largest+1];
                clientNodeIndex[2*largest+1] = -1;
              }

          } else { // the left child itself holds the largest key of the left subtree
        // The left child has no right child, so it is the largest key in c's left subtree.
        accessCount++; accessCount++;
                  tn[nextLargest].unHighlightTreeNode();
                  tn[pIndex].node.setBackground(Color.WHITE);
                  if (cIndex != 0) {
            accessCount++;
              h.setBackground(Color.WHITE);
              if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) tn[pIndex].lc.setText(tn[cIndex].lc.getText());
              else tn[pIndex].rc.setText(tn[cIndex].lc.getText());
            }
            tn[nextLargest].rc.setText(tn[cIndex].rc.getText());
            tn[nextLargest].copy(tn[cIndex]);
              tn[cIndex].rc.setBackground(Color.PINK); tn[cIndex].lc.setBackground(Color.WHITE); tn[cIndex].node.setBackground(Color.WHITE);
            // For the root, h takes the address now shown in slot 0.
            if (cIndex == 0) {  h.setText(tn[cIndex].nodeAddress.getText());   accessCount++; }
            tn[nextLargest].setVisible(false);
            this.hideNode(clientNodeIndex[cIndex]);
            clientNodeIndex[cIndex] = clientNodeIndex[nextLargest];
            clientNodeIndex[nextLargest] = -1;
            // The moved left child's own left subtree shifts up one level to hang under slot
            // cIndex.
            if (!tn[nextLargest].lc.getText().equalsIgnoreCase("null")) this.redrawNLR(nextLargest*2+1,cIndex);
          }
  redrawArrowsLNR(0);
}

/**
 * Same rearrangement as deleteTwoChildNode, but the delete trace steps charge the accesses, the
 * path comes from case 8's test instead of re-reading, and on the walk path the maximum's slot and
 * its left child's old slot stay visible for cases 13 and 14 to update.
 */
public void deleteTwoChildNodeTrace(boolean hasRightSubtree) { // false from step 10, true from step 13
            int nextLargest = 2*cIndex+1;
          int largest = 2*nextLargest+2;
          c.setBackground(Color.PINK);
          tn[cIndex].lc.setBackground(Color.PINK);    tn[cIndex].rc.setBackground(Color.WHITE);    tn[cIndex].node.setBackground(Color.PINK);
          tn[nextLargest].circle.setColor(Color.RED);
          if (hasRightSubtree) {
              h.setBackground(Color.WHITE);
              tn[nextLargest].rc.setBackground(Color.PINK); tn[largest].circle.setColor(Color.RED);
            while (!tn[largest].rc.getText().equalsIgnoreCase("null")) {
              nextLargest = largest; largest = 2*largest+2;
              tn[nextLargest].rc.setBackground(Color.PINK);
              tn[largest].circle.setColor(Color.PINK);
            }
            tn[nextLargest].rc.setText(tn[largest].lc.getText());
            tn[largest].rc.setText(tn[cIndex].rc.getText());
            tn[largest].lc.setText(tn[cIndex].lc.getText());
            tn[largest].nodeAddress.setText(tn[cIndex].nodeAddress.getText());
            tn[largest].copy(tn[cIndex]);
                this.hideNode(clientNodeIndex[cIndex]);
              clientNodeIndex[cIndex] = clientNodeIndex[largest];

      if (tn[nextLargest].rc.getText().equalsIgnoreCase("null")) clientNodeIndex[largest] = -1;
      else {
                tn[2*largest+1].copy(tn[largest]);
                clientNodeIndex[largest] = clientNodeIndex[2*largest+1];
                clientNodeIndex[2*largest+1] = -1;
              }

          } else { // the left child itself holds the largest key of the left subtree
                  tn[nextLargest].unHighlightTreeNode();
                  tn[pIndex].node.setBackground(Color.WHITE);
                  if (cIndex != 0) {
              h.setBackground(Color.WHITE);
              if (tn[cIndex].nodeAddress.getText().equalsIgnoreCase(tn[pIndex].lc.getText())) tn[pIndex].lc.setText(tn[cIndex].lc.getText());
              else tn[pIndex].rc.setText(tn[cIndex].lc.getText());
            }
            tn[nextLargest].rc.setText(tn[cIndex].rc.getText());
            tn[nextLargest].copy(tn[cIndex]);
              tn[cIndex].rc.setBackground(Color.PINK); tn[cIndex].lc.setBackground(Color.WHITE); tn[cIndex].node.setBackground(Color.WHITE);
            if (cIndex == 0) {
                h.setText(tn[cIndex].nodeAddress.getText());
            }
            tn[nextLargest].setVisible(false);
            this.hideNode(clientNodeIndex[cIndex]);
            clientNodeIndex[cIndex] = clientNodeIndex[nextLargest];
            clientNodeIndex[nextLargest] = -1;
            if (!tn[nextLargest].lc.getText().equalsIgnoreCase("null")) this.redrawNLR(nextLargest*2+1,cIndex);
          }
  redrawArrowsLNR(0);
}

/**
 * Moves the subtree at slot rootOldIndex under slot parentNewIndex, keeping left or right by index
 * parity (odd means left). Old slot 4 under new parent 0 goes to slot 2, and its left child 9 then
 * goes to 2*2+1 = 5. Parents move before their children, so a slot is copied out before a
 * descendant lands in it; copy is called on the old slot with the new one as argument.
 */
public void redrawNLR(int rootOldIndex, int parentNewIndex) {
if (rootOldIndex > 14) return;
int rootNewIndex;
if (rootOldIndex % 2!= 0) rootNewIndex = 2*parentNewIndex+1; else rootNewIndex = 2*parentNewIndex+2;

tn[rootOldIndex].copy(tn[rootNewIndex]);

clientNodeIndex[rootNewIndex] = clientNodeIndex[rootOldIndex];
clientNodeIndex[rootOldIndex] = -1;

tn[rootOldIndex].setVisible(false);
tn[rootNewIndex].setVisible(true);

if (!tn[rootNewIndex].lc.getText().equalsIgnoreCase("null")) redrawNLR(2*rootOldIndex+1,rootNewIndex);
if (!tn[rootNewIndex].rc.getText().equalsIgnoreCase("null")) redrawNLR(2*rootOldIndex+2,rootNewIndex);
}

/**
 * Shows a child arrow for each link that does not read "null" and recurses into that child slot; a
 * "null" link hides its arrow and stops the descent there.
 */
public void redrawArrowsLNR(int root) {
if (tn[root].lc.getText().equalsIgnoreCase("null")) tn[root].lcArrow.setVisible(false); else {
      tn[root].lcArrow.setVisible(true); redrawArrowsLNR(root*2+1); }
if (tn[root].rc.getText().equalsIgnoreCase("null")) tn[root].rcArrow.setVisible(false); else {
      tn[root].rcArrow.setVisible(true); redrawArrowsLNR(root*2+2); }
}


  /**
   * Draws what the components do not: each slot's child arrows (flag false in High Level, true in
   * Low Level), its circle, and the h, p, c, nl and l arrows.
   */
  public void paint(Graphics g) {
    super.paint(g);

for (int i = 0; i < 15; i++) {
  if (level.getText().equalsIgnoreCase("high Level")) {
    tn[i].lcArrow.drawArrow(g,false); tn[i].rcArrow.drawArrow(g,false);  // draw left and right child arrows
  } else { tn[i].lcArrow.drawArrow(g,true); tn[i].rcArrow.drawArrow(g,true); } // low level
   tn[i].circle.drawCircle(g);
    arrowDummy.drawArrow(g,true); arrowP.drawArrow(g,true); arrowC.drawArrow(g,true);
    arrowNL.drawArrow(g,true); arrowL.drawArrow(g,true);
    }
  }

  /**
   * Draws values from 0 to 999 until one differs from the first nNodes RAM labels, the first
   * nNodes node addresses and the client address; those texts must parse as integers. The result
   * is not compared with other values drawn in the same batch, which writeRamAddresses handles
   * itself.
   */
  public int getRandomAddress(int nNodes){
    Random rn = new Random();
    int i, n;
    do  { n = rn.nextInt(1000);
            for (i = 0; i < nNodes; i++) {
              if  ((Integer.parseInt(ramAddress[i].getText()) == n)  ||  (Integer.parseInt(tn[i].nodeAddress.getText()) == n)
                  || (Integer.parseInt(clientAddress.getText()) == n))  { break; }
            }
        } while  (i != nNodes);
    return n;
  }


  /**
   * Standalone runs read the key from system properties; as an applet a missing parameter falls
   * back to def.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  /**
   * Switches between the High Level and Low Level views; paint reads the label to pick the arrow
   * style, and the circles are shown only in High Level.
   */
  public void HighLevel_actionPerformed(ActionEvent e) {
    boolean showCircle;
    if (level.getText().equalsIgnoreCase("high level")) {
      this.level.setText("Low Level");
      showCircle=false; }
    else { level.setText("High Level");
      showCircle=true;
    }
    for (int i=0; i < 15; i++) {
        this.tn[i].setShowCircle(showCircle);
        // Only slots already visible are set visible again, so empty slots stay hidden.
        if (tn[i].getVisible()) tn[i].setVisible(true);
      }
    repaint();
  }
}
