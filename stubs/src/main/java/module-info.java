// Stand-in for the outside persistence API: holds only the Record that this project reads.
module AdvPersWithRecords {
    exports com.zoho.mickey.ds;
}
