/*
 * Builds a dependency component whose constructor creates one provider object for each numbered
 * binding, ids 0 through 129, and keeps each in a final field. Most bindings come from
 * ProviderFactory.create with this component and the id. Ids 30 and 95 instead wrap an
 * InstanceProvider in ProviderCache.wrap. Ids 31, 32 and 86 are ImmutableSetBuilder holders that
 * start empty and get their delegate later in the constructor. Every factory receives this
 * component before construction finishes, so the order of the assignments decides which fields are
 * already set when each provider is made.
 */
package unnamed;

// Dependency component; each providerN field serves binding N,
// each delegateN field is filled in after the providers it depends on.
public final class ServiceRegistry2 implements ComponentEntryPoint, ServiceEntryPoint, ProviderEntryPoint, InjectionEntryPoint, RegistryEntryPoint {
    /**
     * A field initializer runs before the constructor body, so self already refers to this
     * component when the first provider is created; it is always the same object as this.
     */
    public final ServiceRegistry2 self = this;
    /**
     * The application passed to the constructor; it is assigned before any provider, so a binding
     * that reaches it through this component during construction finds it set.
     */
    public final Registry host;
    /**
     * Fields are declared in the same order the constructor assigns them, not by id, so this list
     * also shows creation order; each comes from ProviderFactory.create with this component and
     * the field's id.
     */
    public final Provider3 provider7;
    public final Provider3 provider6;
    public final Provider3 provider5;
    public final Provider3 provider8;
    public final Provider3 provider4;
    public final Provider3 provider3;
    public final Provider3 provider9;
    public final Provider3 provider2;
    public final Provider3 provider1;
    public final Provider3 provider0;
    public final Provider3 provider13;
    public final Provider3 provider14;
    public final Provider3 provider12;
    public final Provider3 provider11;
    public final Provider3 provider10;
    public final Provider3 provider15;
    public final Provider3 provider17;
    public final Provider3 provider16;
    public final Provider3 provider19;
    public final Provider3 provider18;
    public final Provider3 provider21;
    public final Provider3 provider20;
    public final Provider3 provider22;
    public final Provider3 provider25;
    public final Provider3 provider24;
    public final Provider3 provider23;
    public final Provider3 provider34;
    public final Provider3 provider33;
    public final Provider3 provider36;
    public final Provider3 provider35;
    public final Provider3 provider40;
    public final Provider3 provider39;
    public final Provider3 provider38;
    public final Provider3 provider43;
    public final Provider3 provider42;
    public final Provider3 provider41;
    /**
     * Holder for binding 32; it is built empty before providers 47 through 55, so the field is
     * already non-null for them, and its delegate is set only after provider55 exists.
     */
    public final ImmutableSetBuilder delegate32;
    public final Provider3 provider47;
    /**
     * Holder for binding 31, handled like delegate32: it is created just before provider46 and
     * filled right after delegate32.
     */
    public final ImmutableSetBuilder delegate31;
    public final Provider3 provider46;
    public final Provider3 provider45;
    public final Provider3 provider44;
    public final Provider3 provider50;
    public final Provider3 provider49;
    public final Provider3 provider48;
    /**
     * provider37 is created after bindings 44 through 50 although its id is lower, matching its
     * place in this list.
     */
    public final Provider3 provider37;
    public final Provider3 provider52;
    public final Provider3 provider51;
    public final Provider3 provider54;
    public final Provider3 provider53;
    public final Provider3 provider55;
    /**
     * Unlike most bindings, provider30 comes from ProviderCache.wrap around an InstanceProvider
     * for id 30, the same construction used to fill delegate31 and delegate32, and it is created
     * only after both delegates are set.
     */
    public final Provider3 provider30;
    public final Provider3 provider29;
    public final Provider3 provider28;
    public final Provider3 provider27;
    public final Provider3 provider26;
    /**
     * Bindings from 56 onward come after the setDelegate step in creation order, so they are built
     * when delegate31 and delegate32 already have their delegates.
     */
    public final Provider3 provider56;
    public final Provider3 provider60;
    public final Provider3 provider59;
    public final Provider3 provider58;
    public final Provider3 provider62;
    public final Provider3 provider61;
    public final Provider3 provider57;
    public final Provider3 provider65;
    public final Provider3 provider66;
    public final Provider3 provider64;
    public final Provider3 provider67;
    public final Provider3 provider63;
    public final Provider3 provider70;
    public final Provider3 provider69;
    public final Provider3 provider68;
    public final Provider3 provider73;
    public final Provider3 provider72;
    public final Provider3 provider75;
    public final Provider3 provider74;
    public final Provider3 provider71;
    public final Provider3 provider78;
    public final Provider3 provider79;
    public final Provider3 provider81;
    public final Provider3 provider80;
    public final Provider3 provider82;
    public final Provider3 provider77;
    public final Provider3 provider84;
    public final Provider3 provider83;
    public final Provider3 provider85;
    public final Provider3 provider76;
    /**
     * Holder for binding 86; it is created empty before providers 87 through 92 and filled just
     * after provider87, in the same two steps as delegate31 and delegate32.
     */
    public final ImmutableSetBuilder delegate86;
    public final Provider3 provider91;
    public final Provider3 provider92;
    public final Provider3 provider90;
    public final Provider3 provider89;
    public final Provider3 provider88;
    public final Provider3 provider87;
    /**
     * Built like provider30, through ProviderCache.wrap around an InstanceProvider, and created
     * right after delegate86 receives its delegate.
     */
    public final Provider3 provider95;
    public final Provider3 provider94;
    public final Provider3 provider93;
    public final Provider3 provider98;
    public final Provider3 provider97;
    public final Provider3 provider96;
    public final Provider3 provider101;
    public final Provider3 provider100;
    public final Provider3 provider99;
    public final Provider3 provider102;
    public final Provider3 provider105;
    public final Provider3 provider104;
    public final Provider3 provider103;
    public final Provider3 provider106;
    public final Provider3 provider109;
    public final Provider3 provider108;
    public final Provider3 provider107;
    public final Provider3 provider112;
    public final Provider3 provider114;
    public final Provider3 provider113;
    public final Provider3 provider116;
    public final Provider3 provider115;
    public final Provider3 provider111;
    public final Provider3 provider110;
    public final Provider3 provider119;
    public final Provider3 provider118;
    public final Provider3 provider117;
    public final Provider3 provider122;
    public final Provider3 provider121;
    public final Provider3 provider120;
    public final Provider3 provider125;
    public final Provider3 provider124;
    public final Provider3 provider123;
    public final Provider3 provider128;
    public final Provider3 provider127;
    public final Provider3 provider126;
    /**
     * The last binding created; once it is assigned, every field has been given its value.
     */
    public final Provider3 provider129;

    /**
     * Creates all bindings in one pass. Each factory receives this component while fields assigned
     * further down are still null, so a binding that read such a field during its own creation
     * would see null. A binding that reads fields after the constructor returns sees them all
     * assigned.
     */
    public ServiceRegistry2(MiscHelper helper, Registry application) {
        this.host = application;
        // The first block creates bindings 0 through 25, then 33 through 43, in the same mixed id
        // order as the field list.
        this.provider7 = ProviderFactory.create(this, 7);
        this.provider6 = ProviderFactory.create(this, 6);
        this.provider5 = ProviderFactory.create(this, 5);
        this.provider8 = ProviderFactory.create(this, 8);
        this.provider4 = ProviderFactory.create(this, 4);
        this.provider3 = ProviderFactory.create(this, 3);
        this.provider9 = ProviderFactory.create(this, 9);
        this.provider2 = ProviderFactory.create(this, 2);
        this.provider1 = ProviderFactory.create(this, 1);
        this.provider0 = ProviderFactory.create(this, 0);
        this.provider13 = ProviderFactory.create(this, 13);
        this.provider14 = ProviderFactory.create(this, 14);
        this.provider12 = ProviderFactory.create(this, 12);
        this.provider11 = ProviderFactory.create(this, 11);
        this.provider10 = ProviderFactory.create(this, 10);
        this.provider15 = ProviderFactory.create(this, 15);
        this.provider17 = ProviderFactory.create(this, 17);
        this.provider16 = ProviderFactory.create(this, 16);
        this.provider19 = ProviderFactory.create(this, 19);
        this.provider18 = ProviderFactory.create(this, 18);
        this.provider21 = ProviderFactory.create(this, 21);
        this.provider20 = ProviderFactory.create(this, 20);
        this.provider22 = ProviderFactory.create(this, 22);
        this.provider25 = ProviderFactory.create(this, 25);
        this.provider24 = ProviderFactory.create(this, 24);
        this.provider23 = ProviderFactory.create(this, 23);
        this.provider34 = ProviderFactory.create(this, 34);
        this.provider33 = ProviderFactory.create(this, 33);
        this.provider36 = ProviderFactory.create(this, 36);
        this.provider35 = ProviderFactory.create(this, 35);
        this.provider40 = ProviderFactory.create(this, 40);
        this.provider39 = ProviderFactory.create(this, 39);
        this.provider38 = ProviderFactory.create(this, 38);
        this.provider43 = ProviderFactory.create(this, 43);
        this.provider42 = ProviderFactory.create(this, 42);
        this.provider41 = ProviderFactory.create(this, 41);
        // Only the holder is made here, with no delegate; setDelegate fills it after provider55,
        // so providers 47 through 55 are created while this field is non-null but the holder is
        // still unfilled.
        this.delegate32 = new ImmutableSetBuilder();
        this.provider47 = ProviderFactory.create(this, 47);
        this.delegate31 = new ImmutableSetBuilder();
        this.provider46 = ProviderFactory.create(this, 46);
        this.provider45 = ProviderFactory.create(this, 45);
        this.provider44 = ProviderFactory.create(this, 44);
        this.provider50 = ProviderFactory.create(this, 50);
        this.provider49 = ProviderFactory.create(this, 49);
        this.provider48 = ProviderFactory.create(this, 48);
        this.provider37 = ProviderFactory.create(this, 37);
        this.provider52 = ProviderFactory.create(this, 52);
        this.provider51 = ProviderFactory.create(this, 51);
        this.provider54 = ProviderFactory.create(this, 54);
        this.provider53 = ProviderFactory.create(this, 53);
        // provider55 closes the group of bindings created between the two holders and their
        // setDelegate calls.
        this.provider55 = ProviderFactory.create(this, 55);
        // Fills delegate32 with ProviderCache.wrap around an InstanceProvider for id 32;
        // delegate31 follows on the next line, the same order in which the two holders were
        // created.
        ImmutableSetBuilder.setDelegate(this.delegate32, ProviderCache.wrap(new InstanceProvider(this, 32)));
        ImmutableSetBuilder.setDelegate(this.delegate31, ProviderCache.wrap(new InstanceProvider(this, 31)));
        this.provider30 = ProviderCache.wrap(new InstanceProvider(this, 30));
        // Bindings 26 through 29 follow provider30 in descending id order.
        this.provider29 = ProviderFactory.create(this, 29);
        this.provider28 = ProviderFactory.create(this, 28);
        this.provider27 = ProviderFactory.create(this, 27);
        this.provider26 = ProviderFactory.create(this, 26);
        this.provider56 = ProviderFactory.create(this, 56);
        this.provider60 = ProviderFactory.create(this, 60);
        this.provider59 = ProviderFactory.create(this, 59);
        this.provider58 = ProviderFactory.create(this, 58);
        this.provider62 = ProviderFactory.create(this, 62);
        this.provider61 = ProviderFactory.create(this, 61);
        this.provider57 = ProviderFactory.create(this, 57);
        this.provider65 = ProviderFactory.create(this, 65);
        this.provider66 = ProviderFactory.create(this, 66);
        this.provider64 = ProviderFactory.create(this, 64);
        this.provider67 = ProviderFactory.create(this, 67);
        this.provider63 = ProviderFactory.create(this, 63);
        this.provider70 = ProviderFactory.create(this, 70);
        this.provider69 = ProviderFactory.create(this, 69);
        this.provider68 = ProviderFactory.create(this, 68);
        this.provider73 = ProviderFactory.create(this, 73);
        this.provider72 = ProviderFactory.create(this, 72);
        this.provider75 = ProviderFactory.create(this, 75);
        this.provider74 = ProviderFactory.create(this, 74);
        this.provider71 = ProviderFactory.create(this, 71);
        this.provider78 = ProviderFactory.create(this, 78);
        this.provider79 = ProviderFactory.create(this, 79);
        this.provider81 = ProviderFactory.create(this, 81);
        this.provider80 = ProviderFactory.create(this, 80);
        this.provider82 = ProviderFactory.create(this, 82);
        this.provider77 = ProviderFactory.create(this, 77);
        this.provider84 = ProviderFactory.create(this, 84);
        this.provider83 = ProviderFactory.create(this, 83);
        this.provider85 = ProviderFactory.create(this, 85);
        this.provider76 = ProviderFactory.create(this, 76);
        // This is the second holder built in two steps: the field gets an empty
        // ImmutableSetBuilder now and its delegate at the setDelegate call after provider87.
        this.delegate86 = new ImmutableSetBuilder();
        this.provider91 = ProviderFactory.create(this, 91);
        this.provider92 = ProviderFactory.create(this, 92);
        this.provider90 = ProviderFactory.create(this, 90);
        this.provider89 = ProviderFactory.create(this, 89);
        this.provider88 = ProviderFactory.create(this, 88);
        this.provider87 = ProviderFactory.create(this, 87);
        // Fills delegate86 with ProviderCache.wrap around an InstanceProvider for id 86, once
        // providers 87 through 92 exist.
        ImmutableSetBuilder.setDelegate(this.delegate86, ProviderCache.wrap(new InstanceProvider(this, 86)));
        // provider95 is built right after the fill, so delegate86 is complete by the time
        // provider95 is created.
        this.provider95 = ProviderCache.wrap(new InstanceProvider(this, 95));
        this.provider94 = ProviderFactory.create(this, 94);
        this.provider93 = ProviderFactory.create(this, 93);
        this.provider98 = ProviderFactory.create(this, 98);
        this.provider97 = ProviderFactory.create(this, 97);
        this.provider96 = ProviderFactory.create(this, 96);
        this.provider101 = ProviderFactory.create(this, 101);
        this.provider100 = ProviderFactory.create(this, 100);
        this.provider99 = ProviderFactory.create(this, 99);
        this.provider102 = ProviderFactory.create(this, 102);
        this.provider105 = ProviderFactory.create(this, 105);
        this.provider104 = ProviderFactory.create(this, 104);
        this.provider103 = ProviderFactory.create(this, 103);
        this.provider106 = ProviderFactory.create(this, 106);
        this.provider109 = ProviderFactory.create(this, 109);
        this.provider108 = ProviderFactory.create(this, 108);
        this.provider107 = ProviderFactory.create(this, 107);
        this.provider112 = ProviderFactory.create(this, 112);
        this.provider114 = ProviderFactory.create(this, 114);
        this.provider113 = ProviderFactory.create(this, 113);
        this.provider116 = ProviderFactory.create(this, 116);
        this.provider115 = ProviderFactory.create(this, 115);
        this.provider111 = ProviderFactory.create(this, 111);
        this.provider110 = ProviderFactory.create(this, 110);
        this.provider119 = ProviderFactory.create(this, 119);
        this.provider118 = ProviderFactory.create(this, 118);
        this.provider117 = ProviderFactory.create(this, 117);
        this.provider122 = ProviderFactory.create(this, 122);
        this.provider121 = ProviderFactory.create(this, 121);
        this.provider120 = ProviderFactory.create(this, 120);
        this.provider125 = ProviderFactory.create(this, 125);
        this.provider124 = ProviderFactory.create(this, 124);
        this.provider123 = ProviderFactory.create(this, 123);
        this.provider128 = ProviderFactory.create(this, 128);
        this.provider127 = ProviderFactory.create(this, 127);
        this.provider126 = ProviderFactory.create(this, 126);
        // After this assignment the constructor ends, and every binding from 0 through 129 is held
        // by a field.
        this.provider129 = ProviderFactory.create(this, 129);
    }
}
